package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.agenda.AgendaStyle
import app.style.LocalImageResource
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * A list's empty view in compose (new file): the style's empty image, its empty title and the given text, centred,
 * as the agenda's empty view binding shows them (image, getEmptyTitle in the style's text style, getEmptyMessage in
 * its secondary text style).
 */
@Composable
fun EmptyState(style: AgendaStyle, text: String?, image: LocalImageResource?, modifier: Modifier) {
    val context = LocalContext.current
    Column(
        modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (image != null) {
            val drawable = remember(image, context) { image.loadDrawable(context) }
            if (drawable != null) {
                Image(rememberDrawablePainter(drawable), null)
            }
        }
        val title = style.getEmptyTitle()
        if (title != null) {
            Text(title, style = style.getTextStyle().toTextStyle(), textAlign = TextAlign.Center)
        }
        if (text != null) {
            Text(text, style = style.getSecondaryTextStyle().toTextStyle(), textAlign = TextAlign.Center)
        }
    }
}
