package app.bookmarks.work

import app.ui.binding.SearchResultsBinding
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block BookmarksFragment launches from onCreateView: the screen's setup in
 * LoadBookmarksFragmentCoroutine.
 */
class ThreadItemSetup(
    private val fragment: BookmarksFragment,
    private val binding: SearchResultsBinding
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: BookmarksFragment, binding: SearchResultsBinding, completion: Continuation<*>?) : this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) {
        LoadBookmarksFragmentCoroutine(fragment, binding).run()
    }
}
