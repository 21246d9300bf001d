// androidx.compose.material.DefaultSwitchColors under its R8 name: its eight colours in its constructor order
// (checked thumb, checked track, unchecked thumb, unchecked track, then the four disabled ones), tracks with their
// alpha already applied, colours as raw longs. The library's constructor is private, so R.R1_2 hands these to
// SwitchDefaults.colors, which builds the same DefaultSwitchColors.
package R

class T(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
)
