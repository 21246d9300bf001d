package ui

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The debug screens' card: the screen's title over its content, across the full width, with a margin
 * around it when [hasMarginAround] is set. The image loader and the string resolver (the screen's
 * view) are the ones the content draws its images and texts with.
 */
@Composable
fun ArticleAccentView(
    title: String,
    hasMarginAround: Boolean = false,
    articleImageLoader: Any? = null,
    stringResolver: View? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val modifier = if (hasMarginAround) Modifier.fillMaxWidth().padding(16.dp) else Modifier.fillMaxWidth()
    Column(modifier) {
        Text(text = title, style = MaterialTheme.typography.h6)
        content()
    }
}
