package app.detail

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The detail screen's first load (ArticleDetailSetupJob launches it on the IO dispatcher in the
 * model's scope while the article has no work UUID, and stamps publishedAt): renders the article
 * into the model's html, which the screen binding shows in the web view.
 * Guess: no article reload is known to run before the render (as in the popup's ArticlePopupRefresh).
 */
class ArticleDetailBackgroundJob(
    private val model: ArticleModel,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the setup launches it in, with the coroutine builder's unused continuation last. */
    constructor(model: ArticleModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        renderHtml(model)
    }
}
