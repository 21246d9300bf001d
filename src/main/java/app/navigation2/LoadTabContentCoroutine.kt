package app.navigation2

import app.channels.RootNode
import app.config2.ConfigResolver
import kotlinx.coroutines.CoroutineScope

/**
 * NavigationViewModel.fetchTabContent's IO block: loads the bottom tabs of the new root node (TabLayoutLoader),
 * which publishes them to the view model's tabSelectionSource. tabParams is the session configuration the root
 * node was made from (the block's first argument; the load itself reads only page).
 */
internal class LoadTabContentCoroutine(
    private val tabParams: ConfigResolver,
    private val page: RootNode,
    private val vm: NavigationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TabLayoutLoader(page, page, vm).load()
    }
}
