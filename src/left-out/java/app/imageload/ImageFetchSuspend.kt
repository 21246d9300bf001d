/*
 * Suspends, handing a listener that wraps the continuation to the client's HTTP builder along with
 * the path and cache flag.
 */
package app.imageload

import app.listeners.ActionListener
import app.tasks.CompleteListener
import kotlin.coroutines.suspendCoroutine

internal suspend fun imageFetchSuspend(client: LoginUrlBuilder, path: String, cached: Boolean) =
    suspendCoroutine<Unit> { continuation ->
        val listener: ActionListener<Unit> = ActionListener(continuation, 5)
        try {
            client.httpBuilder.provider(CustomTabsCallback(client, path, cached, listener))
        } catch (e: Throwable) {
            // If that throws, the listener and a fallback fetch go to the signer's targets
            // instead.
            CompleteListener(client.signer.callbackTarget, BaseBlock(listener))
            CompleteListener(client.signer.fallbackTarget, ImageFetchFallback(path, client, cached, null))
        }
    }
