// R8-merged statics under an invented name: compose Color value-class helpers (equals-impl0, toString-impl)
// that Java cannot call by their mangled names.
package color

import androidx.compose.ui.graphics.Color

object ColorOps {
    /** The hash seed R8 left in ContextMenuColors.hashCode; overwritten before use. */
    @JvmField
    val SEED: Int = 0

    @JvmStatic
    fun equalsColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()
}
