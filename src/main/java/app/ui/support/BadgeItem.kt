package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The badge content StyledRecyclerView sets into a selectable item's icon container (a ComposeView):
 * the item's own composable content, as BaseItem.renderContent draws it with the composer in use
 * (the same call as the compose content lambda, ComposeContentLambda kind 0).
 */
@Composable
fun BadgeItem(item: BaseItem) {
    item.renderContent(currentComposer)
}
