// androidx.compose.ui.graphics ColorKt under the name ScreenContentLambda uses (the same R8 members as u0.l_2):
// c(argb) is Color(argb) and p(color) is toArgb(), colours as raw longs.
package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorOps {
    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic
    fun p(color: Long): Int = Color(color.toULong()).toArgb()
}
