/*
 * Fetches the birthday collection off the main thread, wraps it in an active node inside a header
 * item, caches that item on the view model and publishes the bar config with it as the only
 * button; LoadBirthdaysCoroutine runs this as a launch block.
 */
package app.obvavex

import app.navigation.NavigationBarConfig
import app.channels.BirthdaysNode
import app.navigation.HeaderItem
import app.style.IconType
import app.livedata.update as updateValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ObvaVexViewModel.loadBirthdaysCoroutine(config: NavigationBarConfig) {
    // The database read runs on Dispatchers.IO, and the rest resumes on the caller's dispatcher.
    val collection = withContext(Dispatchers.IO) { fetchCollectionsCoroutine() }
    val node = BirthdaysNode(collection, context, true)
    node.active = true

    val item = HeaderItem(
        IconType.BIRTHDAYS,
        null, "Birthdays",
        null, node,
        onHeaderClick(node), 74,
    )
    cachedCollection = item

    // copy keeps every other field of the config and replaces only the buttons.
    headerState.updateValue(config.copy(
        buttons = listOf(item),
    ))
}

/** The launch block ObvaVexViewModel.load starts (Java: new LoadBirthdaysCoroutine(viewModel, topBar, null)). */
class LoadBirthdaysCoroutine(
    private val viewModel: ObvaVexViewModel,
    private val config: NavigationBarConfig,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadBirthdaysCoroutine(config)
    }
}
