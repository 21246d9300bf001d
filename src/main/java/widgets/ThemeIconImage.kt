package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.style.IconType
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * One of the app's built-in icons (its bundled image, IconType.drawable) drawn in compose, tinted with [tint]; the
 * group screens' add-participants row draws IconType.PLUS with it. The image is loaded once per icon.
 */
@Composable
fun ThemeIconImage(
    icon: IconType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val context = LocalContext.current
    val drawable = remember(icon, context) { icon.drawable(context) }
    Icon(rememberDrawablePainter(drawable), contentDescription, modifier, tint)
}
