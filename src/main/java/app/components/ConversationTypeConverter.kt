package app.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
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
     * restart lambda is DispatchingComposable kind 3): [text] in [style], shrunk until it fits the box [scope] (the
     * card has a fixed height), as the first commit's text-layout callback for it does (ArticleListLoader's kind 0,
     * moved to ArticleListLoaderOtherVersionKinds): while the laid-out text is taller than the box's bounded max
     * height or overflows, the font size is scaled by 0.975 (a style without a size first takes the theme's text
     * size) and the text is laid out again; it is drawn once it fits.
     */
    @JvmStatic
    @Composable
    fun renderText(text: String, modifier: Modifier, style: TextStyle, scope: BoxWithConstraintsScope) {
        val fallbackSize = LocalTextStyle.current.fontSize
        var fitted by remember(text, style) { mutableStateOf(style) }
        var ready by remember(text, style) { mutableStateOf(false) }
        Text(
            text = text,
            modifier = modifier.drawWithContent { if (ready) drawContent() },
            style = fitted,
            onTextLayout = { layout ->
                val constraints = scope.constraints
                val tooTall = constraints.hasBoundedHeight && layout.size.height > constraints.maxHeight
                if (tooTall || layout.didOverflowHeight) {
                    val size = if (fitted.fontSize.isSpecified) fitted.fontSize else fallbackSize
                    fitted = fitted.copy(fontSize = size * 0.975f)
                } else {
                    ready = true
                }
            },
        )
    }
}
