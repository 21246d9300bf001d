// androidx.compose.foundation.shape RoundedCornerShapeKt under the name ScreenContentLambda uses (the same as L.f_2):
// a is CircleShape, a(size) is RoundedCornerShape(size.dp).
package L

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ShapeProvider {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
