// androidx.compose.ui.graphics.Color's statics as R8 names them, with colours as raw longs (Java cannot call
// the value class): b is Color.Black and d is Color.Gray (R8 names the fields in declaration order after the
// value field a: Black, DarkGray, Gray, ...; a guess from the order), b(alpha, color) is copy(alpha = alpha),
// and a(boxed) reads the value of a boxed Color (what consume(LocalContentColor) gives Java).
package u0

import androidx.compose.ui.graphics.Color as ComposeColor

object Color {
    @JvmField
    val b: Long = ComposeColor.Black.value.toLong()

    @JvmField
    val d: Long = ComposeColor.Gray.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun a(color: Any?): Long = (color as ComposeColor).value.toLong()
}
