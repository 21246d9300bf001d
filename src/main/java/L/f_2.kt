// androidx.compose.foundation.shape RoundedCornerShapeKt under its R8 name: CircleShape and RoundedCornerShape(size) (Dp as a raw float). Kotlin, as Java cannot call the Dp-mangled name.
package L

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
