package plugins

import kotlinx.coroutines.CoroutineScope
import ui.plugin.PluginTab

/**
 * The block PluginFragment launches on each resume (R8's suspend lambda, built as (view model, completion)):
 * reports the tab's page view through the node's analytics runner (TrackedViewModel.trackPageView, as the
 * other screens' loads do). Guess: the web content itself loads in the tab's web view, so the page view is
 * all the resume load has to do.
 */
class PluginLoadCoroutine(
    private val model: PluginTab,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.trackPageView(model.context.getCacheSettings())
    }
}
