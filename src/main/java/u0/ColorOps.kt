// androidx.compose.ui.graphics ColorKt under the name ScreenContentLambda uses: the same R8 members as u0.l_2, to
// which both hand on (c(argb) is Color(argb) and p(color) is toArgb(), colours as raw longs).
package u0

object ColorOps {
    @JvmStatic
    fun c(color: Int): Long = l_2.c(color)

    @JvmStatic
    fun p(color: Long): Int = l_2.p(color)
}
