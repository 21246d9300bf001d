package app.bookmarks.work

import app.channels.ArticleCell
import app.util.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block launched when a bookmarks row is swiped away (Ic.w_2 kind 13, after it raised the
 * loading flag): removes the article's bookmark (FetchBookmarkCoroutine), then lowers the flag so the
 * list shows again.
 */
class SelectArticleCoroutine(
    private val viewModel: ThreadItemViewModel,
    private val articleData: ArticleCell
) : suspend (CoroutineScope) -> Unit {

    /** Java: new SelectArticleCoroutine(viewModel, articleData, null), launched as a coroutine block. */
    constructor(viewModel: ThreadItemViewModel, articleData: ArticleCell, completion: Continuation<*>?) : this(viewModel, articleData)

    override suspend fun invoke(scope: CoroutineScope) {
        FetchBookmarkCoroutine(viewModel, articleData).run()
        FlowUtils.setValue(viewModel.loading, false)
    }
}
