package articledetail

import app.detail.ArticleModel
import app.detail.renderHtml
import java.util.Date
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The detail screen's refetch when it comes back (the fragment's E(), only after a load was
 * started), as ArticlePopupFetch is the popup's: when the article was modified after [lastFetched],
 * stamps the time and renders the article anew into the model's html (the render the binding's
 * ArticleRefreshTask runs). Guess: the article's change time is its mdate, as the popup's fetch reads it.
 */
class ArticleFetchState(
    private val viewModel: ArticleModel,
    private val lastFetched: Date,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    constructor(viewModel: ArticleModel, lastFetched: Date, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, lastFetched)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val cell = viewModel.article
        if (cell.articleDetail.article.mdate.after(lastFetched)) {
            viewModel.publishedAt = Date()
            renderHtml(viewModel)
        }
    }
}
