// The clickable wrapper that I4.ConversationTypeConverter.ClickableContent hands on to; the new-group properties
// screen's restart lambda (app/groupchat/NewGroupPropertiesContent, default kind) recomposes it with its click
// callback and content.
package I4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws [content] in a box that calls [onClick] when tapped. Guess: the first commit holds only the restart lambda
 * (onClick, content), so the wrapper is the plain clickable box those two arguments make.
 */
@Composable
fun ClickableContent(onClick: () -> Unit, content: @Composable () -> Unit) {
  Box(Modifier.clickable(onClick = onClick)) {
    content()
  }
}
