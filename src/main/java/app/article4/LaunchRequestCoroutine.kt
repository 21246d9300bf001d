/*
 * Runs requestCoroutine with its arguments unchanged on the IO dispatcher and suspends the caller
 * until it finishes.
 */
package app.article4

import okhttp3.HttpUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchRequestCoroutine(resolverContext: String, ui: ArticleHolder, callback: HttpUrl) {
    withContext(Dispatchers.IO) {
        requestCoroutine(resolverContext, ui, callback)
    }
}
