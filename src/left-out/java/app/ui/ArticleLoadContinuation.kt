package app.ui

import androidx.lifecycle.LiveDataScope
import app.article4.ArticleMetaProvider
import app.config2.resolveConfig
import app.livedata.update as updateValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ArticleViewModel.loadArticle(scope: LiveDataScope<Boolean>) {
    loadingState.updateValue(true)

    // Fetches only on the first load; later calls reuse the cached detail and article.
    if (this.articleDetail == null) {
        this.articleDetail = withContext(Dispatchers.IO) { fetchArticle() }
        article = articleDetail?.content?.article
    }

    val detail = this.articleDetail
    if (detail != null) {
        stateTarget.updateValue(ArticleMetaProvider(null, detail).load())

        wizardStep?.navBar?.let { navBar ->
            navBar.set(navBar.current?.copy(content = navBarContent()))
        }

        val loadedArticle = article
        if (loadedArticle != null) {
            // Missing params count as false rather than enabling consent.
            val showConsent = params()?.let { resolveConfig("showConsent", it, true).asBoolean() } ?: false
            // "consentRequired" is only consulted when "showConsent" is off
            val needsConsent = showConsent ||
                (params()?.let {
                    resolveConfig("consentRequired", it, true).value(Boolean::class.java, true) as Boolean?
                } ?: false)
            if (needsConsent) {
                consentSink.updateValue(ArticleConsentWrapper(this, loadedArticle))
            }
        }
    }

    // Cleared only after the consent sink is set, so observers never see a finished load without
    // it.
    loadingState.updateValue(false)
    // Emits the consent wrapper's source when one was set, otherwise the plain state.
    scope.emitSource(consentSink.value?.source ?: state)
}

/**
 * The block ArticleViewModel hands to liveData (h0_2.k(null, new ArticleLoadContinuation(this,
 * null), 3)): runs the article load above in the LiveData's scope. The continuation R8's lambda
 * constructor takes last is always null.
 */
class ArticleLoadContinuation(
    private val owner: ArticleViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) = owner.loadArticle(scope)
}
