package reader

import app.detail.ArticleModel
import app.detail.renderHtml
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The article detail screen's pull-to-refresh (ArticleScreenBinding.onRefresh launches it in the
 * model's scope): shows the refresh indicator (the binding's refreshing), renders the article
 * anew into the model's html and hides the indicator again, also when the render fails.
 * Guess: as the popup's refresh (ArticlePopupRefresh), no article reload is known to run before
 * the render; the cell's article is replaced when it is reloaded elsewhere (DetailMapper).
 */
class ArticleRefreshTask(
    private val model: ArticleModel,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the binding launches it in, with the coroutine builder's unused continuation last. */
    constructor(model: ArticleModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        model.refreshing.postValue(true)
        try {
            renderHtml(model)
        } finally {
            model.refreshing.postValue(false)
        }
    }
}
