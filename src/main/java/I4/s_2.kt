package I4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * R8's merged holder of compose-ui's gradient brush builders, as the box card (ArticleBoxStyle)
 * calls them: [o] is Brush.verticalGradient, [n] Brush.horizontalGradient, each given the
 * colours and a code that picks the direction.
 *
 * GUESS: the code is R8's default-argument mask (14: start and end left at their defaults, 8:
 * given); which of the two codes runs the reverse way is taken from the app's own drawable
 * mapping of the same GradientStyle (ViewUtils.setGradientDirection: DOWN top to bottom, LEFT
 * right to left, RIGHT left to right, UP bottom to top), so a box draws its gradient the way the
 * View cards do.
 */
object s_2 {
    /** Vertical gradient: 8 runs top to bottom, 14 bottom to top. */
    @JvmStatic
    fun o(code: Int, colors: List<Color>): Brush =
        if (code == 14) Brush.verticalGradient(colors, startY = Float.POSITIVE_INFINITY, endY = 0f)
        else Brush.verticalGradient(colors)

    /** Horizontal gradient: 14 runs left to right, 8 right to left. */
    @JvmStatic
    fun n(code: Int, colors: List<Color>): Brush =
        if (code == 8) Brush.horizontalGradient(colors, startX = Float.POSITIVE_INFINITY, endX = 0f)
        else Brush.horizontalGradient(colors)
}
