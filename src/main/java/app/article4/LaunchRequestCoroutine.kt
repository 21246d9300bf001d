package app.article4

import app.model.ClassName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the IO dispatcher before handing off to requestCoroutine, which then posts the UI
 * action from there.
 */
suspend fun launchRequestCoroutine(resolverContext: String, ui: ArticleHolder, callback: ClassName) {
    withContext(Dispatchers.IO) {
        requestCoroutine(resolverContext, ui, callback)
    }
}
