package articlepopup

import app.articledetail.ArticleDetailController
import java.util.Date
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The popup's refetch when it comes back (the fragment's E(), only after a refresh was launched):
 * re-renders the article when it was modified after [lastFetched] and stamps the time. Guess: the
 * article's change time is its mdate; the detail screen's counterpart exists nowhere in the tree.
 */
class ArticlePopupFetch(
    private val viewModel: ArticleDetailController,
    private val lastFetched: Date,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    constructor(viewModel: ArticleDetailController, lastFetched: Date, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, lastFetched)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        if (viewModel.cell.articleDetail.article.mdate.after(lastFetched)) {
            viewModel.lastFetched = Date()
            viewModel.renderHtml()
        }
    }
}
