package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.style.CardStyleResolver
import app.ui.util.ViewUtils

/**
 * The app's Material theme around a card's composed content, under the name the bulletin card gives it
 * (BulletinCardItem.renderContent: cardTheme(style, isSystemInDarkTheme(), content)): the theme ViewUtils builds
 * from a style (ThemedTextStyles: the style's colours and fonts), here from the card's own style.
 */
@Composable
fun cardTheme(style: CardStyleResolver, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    ViewUtils.ThemedTextStyles(style, darkTheme, content)
