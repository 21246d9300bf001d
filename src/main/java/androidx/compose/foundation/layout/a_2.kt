// R8-merged foundation-layout statics: PaddingKt (padding, PaddingValues, calculate*Padding) and AspectRatioKt; Dp arguments arrive as raw floats. Kotlin, as Java cannot call the Dp-mangled names.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    /** padding(start, top, end, bottom) with R8's default mask: bit n set = argument n left at 0.dp. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(horizontal, vertical) with R8's default mask. */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            Dp(if (defaults and 1 != 0) 0f else horizontal),
            Dp(if (defaults and 2 != 0) 0f else vertical),
        )

    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(start, top, end, bottom) with R8's default mask. */
    @JvmStatic
    fun b(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            Dp(if (defaults and 1 != 0) 0f else start),
            Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end),
            Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    @JvmStatic
    fun e(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    @JvmStatic
    fun d(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    @JvmStatic
    fun c(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /**
     * PaddingValues.calculateBottomPadding() as a raw float (the interface member R8 calls b(), whose Dp-mangled
     * name Java cannot call), as ConversationLambda pads the input row by the window insets' bottom.
     */
    @JvmStatic
    fun bottom(paddingValues: PaddingValues): Float = paddingValues.calculateBottomPadding().value
}
