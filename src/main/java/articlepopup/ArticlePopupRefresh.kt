package articlepopup

import app.articledetail.ArticleDetailController
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The popup's background refresh, launched by the fragment on the IO dispatcher in the view
 * model's scope while the article has no work uuid: renders the article anew into the view model's
 * html. Guess: the detail screen's counterpart (ArticleDetailBackgroundJob) exists nowhere in the
 * tree, so no article reload is known to run before the render; the render uses the cell as it
 * stands (its ArticleDetail is replaced when the article is reloaded elsewhere).
 */
class ArticlePopupRefresh(
    private val viewModel: ArticleDetailController,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    constructor(viewModel: ArticleDetailController, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        viewModel.renderHtml()
    }
}
