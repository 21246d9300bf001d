package app.bookmarks.work

import app.ui.binding.SearchResultsBinding
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block BookmarksFragment launches from onCreateView (CoroutineRunner.launch takes it as the
 * coroutine's Function2): the screen's setup in LoadBookmarksFragmentCoroutine.
 */
class ThreadItemSetup(
    private val fragment: BookmarksFragment,
    private val binding: SearchResultsBinding
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(fragment: BookmarksFragment, binding: SearchResultsBinding, completion: Continuation<*>?) : this(fragment, binding)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { LoadBookmarksFragmentCoroutine(fragment, binding).run() }.startCoroutineUninterceptedOrReturn(completion)
}
