/*
 * Suspends the caller until the continuation is resumed through a listener added to the source,
 * and passes the source to a cancellation handler.
 */
package startup

import callbacks.ArticleHolder
import handlers.CancellationHandler
import id.ResultSource
import kotlinx.coroutines.suspendCancellableCoroutine

class ResultWaiter(
    private val source: ResultSource
) {
    suspend fun await(): Any? =
        suspendCancellableCoroutine { cont ->
            source.addListener(ArticleHolder(cont, 3))
            cont.invokeOnCancellation(CancellationHandler(source, 5))
        }
}
