@file:JvmName("ContentNotificationTypeConverter")

package rows

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.CardStyleResolver
import app.style.ThemeColorKey

/**
 * One row of a debug list (the debug article list, ArticleListItemContent): the row's content on the style's
 * background, the whole row opening the item ([onClick]); the caller draws the separator under every row but the
 * last. GUESS: [isFirst] and [isLast] give the list its top and bottom margin (the rows sit flush otherwise);
 * the padding values are this file's own.
 */
@Composable
fun listItem(
    isLast: Boolean,
    isFirst: Boolean,
    style: CardStyleResolver,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        Modifier
            .padding(top = if (isFirst) 8.dp else 0.dp, bottom = if (isLast) 8.dp else 0.dp)
            .fillMaxWidth()
            .background(Color(style.getColor(ThemeColorKey.BACKGROUND_COLOR)))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        content()
    }
}
