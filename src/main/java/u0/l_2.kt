// R8-merged compose ui-graphics statics: ColorKt (Color, compositeOver, toArgb) and RectangleShape; colours travel as raw longs. Kotlin, as Java cannot call the mangled names.
package u0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

object l_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun c(color: Int): Long = Color(color).value.toLong()

    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()

    @JvmStatic
    fun k(color: Long, background: Long): Long = Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    @JvmStatic
    fun p(color: Long): Int = Color(color.toULong()).toArgb()
}
