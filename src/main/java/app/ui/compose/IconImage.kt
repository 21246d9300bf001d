package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.style.LocalImageResource
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.style.IconType
import widgets.ThemeIconImage

/**
 * One of the app's built-in icons drawn in compose, under the name the profile cell gives it (its checkmark):
 * the icon's bundled image tinted with [tint], as [ThemeIconImage] draws it.
 */
@Composable
fun IconImage(
    icon: IconType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    ThemeIconImage(icon, contentDescription, modifier, tint)
}

/**
 * A bundled image ([LocalImageResource], e.g. an icon's getIcon()) drawn as a compose icon tinted with [tint], as
 * the message row's file attachment shows its file type's icon.
 */
@Composable
fun IconImage(
    image: LocalImageResource,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val context = LocalContext.current
    val drawable = remember(image, context) { image.loadDrawable(context) }
    Icon(rememberDrawablePainter(drawable), contentDescription, modifier, tint)
}
