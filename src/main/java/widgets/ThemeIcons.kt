@file:JvmName("ThemeIcons")

package widgets

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.style.IconType

/**
 * [ThemeIconImage] as the compiled Java lambdas of the group screens call it (`Icon(IconType, String, Modifier, long,
 * Composer, int, int)`: the edit-group bar's save, edit and set-image icons, the clear-text-field icon, the new
 * group's image placeholder): the tint travels as the raw colour long (Java cannot call the Color-mangled name), and
 * a null or defaulted modifier is the plain Modifier. The callers' changed and default masks follow the same four
 * parameters in the same order.
 */
@Composable
fun Icon(
    icon: IconType,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    ThemeIconImage(icon, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
