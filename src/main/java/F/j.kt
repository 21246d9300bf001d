// androidx.compose.foundation.layout.Arrangement under its R8 name: fields a..f follow the declaration order Start..SpaceEvenly; g/h are spacedBy (Dp as a raw float). Kotlin, as Java cannot call the Dp-mangled spacedBy.
package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object j {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
}
