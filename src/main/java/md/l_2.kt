// R8-merged compose ui statics under the name the bulletin card's body uses (part): h is Modifier.alpha
// (androidx.compose.ui.draw.AlphaKt). Kotlin, beside the other compose holders.
package md

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object l_2 {
    /**
     * Guess: h(modifier, 0.66f) is alpha: its one caller (ArticleContentLambda kind 0) passes a fraction to the
     * bulletin's body text, and the fraction helpers of layout (fillMaxWidth/Height/Size) are foundation's SizeKt,
     * which R8 named androidx.compose.foundation.layout.c_2 (d/e/f), not md.l_2.
     */
    @JvmStatic
    fun h(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
