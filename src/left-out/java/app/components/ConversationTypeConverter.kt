package app.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import app.style.IconType
import widgets.ThemeIconImage

/**
 * R8-merged app composables under the name the article rows call them by, each taking colours as raw longs (Java
 * cannot call the Color-mangled composables): the themed icon of the channel rows and bulletin cards, and the
 * bulletin's body text that fits its box.
 */
object ConversationTypeConverter {

    /**
     * One of the app's built-in icons tinted with [tint] (ThemeIconImage): the debug channel row's content-type icon
     * (ArticleContentLambda's default kind) and the bulletin card's safety and quote icons (BulletinComposeLambda
     * kind 0), both called as renderIcon(icon, null, modifier, tint, composer, changed, defaults).
     */
    @JvmStatic
    @Composable
    fun renderIcon(icon: IconType, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        ThemeIconImage(icon, contentDescription, modifier, Color(tint.toULong()))
    }

    /**
     * The bulletin card's body text (ArticleContentLambda kind 0, inside the card body's BoxWithConstraints; its
     * restart lambda is DispatchingComposable kind 3): [text] in [style], drawn at the largest font size, down from
     * the style's own, at which it fits the box's constraints [scope] (the card has a fixed height).
     * Guess: the box scope is passed to fit the text to it; the size steps down by 10% to no less than 8sp, and what
     * still does not fit is cut off with an ellipsis.
     */
    @JvmStatic
    @Composable
    fun renderText(text: String, modifier: Modifier, style: TextStyle, scope: BoxWithConstraintsScope) {
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val constraints = scope.constraints
        val fitted = remember(text, style, constraints, density) {
            val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
            var size: TextUnit = if (style.fontSize.isSpecified) style.fontSize else 16.sp
            var current = style.copy(fontSize = size)
            while (size.value > 8f) {
                val layout = measurer.measure(text, current, constraints = Constraints(maxWidth = maxWidth), density = density)
                if (!constraints.hasBoundedHeight || layout.size.height <= constraints.maxHeight) break
                size = (size.value * 0.9f).coerceAtLeast(8f).sp
                current = style.copy(fontSize = size, lineHeight = TextUnit.Unspecified)
            }
            current
        }
        Text(text = text, modifier = modifier, style = fitted, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
    }
}
