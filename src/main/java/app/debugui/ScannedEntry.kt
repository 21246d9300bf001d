package app.debugui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.CardStyleResolver

/**
 * One labelled entry of the debug article details (ID, Title, Cdate, ...): the label in the
 * style's title font, then the value in its text font; a missing value shows as empty. The style
 * is the debug view model's top bar page, as the other debug info rows take it.
 */
@Composable
fun entryRow(label: String, value: String?, style: CardStyleResolver, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text = label, style = style.getTitleTextStyle().toTextStyle(), modifier = Modifier.padding(end = 8.dp))
        Text(text = value ?: "", style = style.getTextStyle().toTextStyle())
    }
}
