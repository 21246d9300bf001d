package app.cards

import androidx.lifecycle.LiveDataScope
import app.articles2.BlockBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadCardsCoroutine(val parent: ArticleListItem, val implementation: BlockBuilder) : Function2<LiveDataScope<List<EntityItem>>, Continuation<Unit>, Any?> {

    /** The form ArticleListItem builds it in as its liveData block (R8's suspend-lambda shape: the captures, then a completion it leaves null). */
    constructor(parent: ArticleListItem, implementation: BlockBuilder, completion: Continuation<*>?) : this(parent, implementation)

    /** Runs load as the liveData block; returns COROUTINE_SUSPENDED while it waits, as a suspend lambda does. */
    override fun invoke(scope: LiveDataScope<List<EntityItem>>, completion: Continuation<Unit>): Any? =
        suspend { load(scope) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun load(scope: LiveDataScope<List<EntityItem>>) {
        // Runs the whole load on the IO dispatcher, so the card query and emitSource never run on
        // the calling thread.
        withContext(Dispatchers.IO) {
            FilterCardsCoroutine(parent, implementation, scope).execute()
        }
    }
}
