// What the tags screen's setup (TagsViewModelInitializer) calls, under the names it uses.
package app.tags

import app.core2.AppServices
import app.core2.UiEventSender
import app.ui.binding.SearchGridBinding
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The app's UI event sender, whose awaitComponents delivers the root node: the provider the other
 * setups await it from (getComponents().uiEventSender).
 */
internal val AppServices.rootContextProvider: UiEventSender
    get() = uiEventSender

/** The tags load block, built without the continuation its Java constructor takes last. */
internal fun TagsLoadCoroutine(fragment: EditPostTagsFragment, binding: SearchGridBinding): TagsLoadCoroutine =
    TagsLoadCoroutine(fragment, binding, null)

/** Runs the tags load block (a shrunk suspend block) in a scope of its own. */
internal suspend fun TagsLoadCoroutine.runCoroutine() = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (this@runCoroutine as suspend CoroutineScope.() -> Unit).invoke(this)
}
