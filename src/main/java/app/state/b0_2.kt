package app.state

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * The scope a produceState producer runs in: the state it writes, and the context of the
 * coroutine that produces it (compose's ProduceStateScopeImpl).
 */
class b0_2(
    state: U,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, U by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
