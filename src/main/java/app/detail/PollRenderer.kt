package app.detail

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The liveData block ArticleDetailCallback kind 0 starts for each event of the model's mediator
 * (the articleState switchMap): renders the model's article with the detail style's template and
 * emits the HTML. Guess: the event's value (ignored by the callback) only triggers a new render.
 */
class PollRenderer(
    private val model: ArticleModel,
) : Function2<LiveDataScope<String>, kotlin.coroutines.Continuation<Unit>, Any?> {

    /** The form the callback builds it in, with the coroutine builder's unused continuation last. */
    constructor(model: ArticleModel, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override fun invoke(scope: LiveDataScope<String>, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(scope: LiveDataScope<String>) {
        scope.emit(model.styleConfig.json())
    }
}
