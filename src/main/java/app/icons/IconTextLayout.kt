package app.icons

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.style.IconType
import widgets.ThemeIconImage

/**
 * One of the app's built-in icons in compose, under the name the agenda row draws its location, speaker and
 * arrow icons by: the icon's bundled image tinted with [tint], as [ThemeIconImage] draws it.
 */
@Composable
fun IconTextLayout(
    type: IconType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    ThemeIconImage(type, contentDescription, modifier, tint)
}
