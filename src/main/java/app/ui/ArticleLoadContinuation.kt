package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import app.article4.ArticleMetaProvider
import app.config2.resolveConfig
import app.livedata.update as updateValue
import app.navigation.WizardNavBarConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ArticleViewModel.loadArticle(scope: LiveDataScope<Boolean>) {
    loading.updateValue(true)

    // Fetches only on the first load; later calls reuse the cached detail and article.
    if (this.cell == null) {
        this.cell = withContext(Dispatchers.IO) { fetchArticle() }
        article = cell?.content?.article
    }

    val detail = this.cell
    if (detail != null) {
        html.updateValue(ArticleMetaProvider(null, detail).json())

        flow?.navBar?.let { navBar ->
            navBar.set(navBar.value?.copy(content = navBarContent()))
        }

        val loadedArticle = article
        if (loadedArticle != null) {
            // Missing params count as false rather than enabling consent.
            val showConsent = params?.let { resolveConfig("showConsent", it, true).asBoolean() } ?: false
            // "consentRequired" is only consulted when "showConsent" is off
            val needsConsent = showConsent ||
                (params?.let {
                    resolveConfig("consentRequired", it, true).value(Boolean::class.java, true) as Boolean?
                } ?: false)
            if (needsConsent) {
                consent.updateValue(ConsentOptionItem(this, loadedArticle))
            }
        }
    }

    // Cleared only after the consent sink is set, so observers never see a finished load without
    // it.
    loading.updateValue(false)
    // Emits the consent item's result (consentResult) when one was set, otherwise the plain state.
    scope.emitSource((consent.value?.consentResult ?: state) as LiveData<Boolean>)
}

/**
 * The bar title once the article is loaded: the step's bar title (the article's title, see
 * ArticleViewModel.getBarTitle) else its title, the order WizardStepFragment builds the bar with.
 */
private fun ArticleViewModel.navBarContent(): String? = barTitle ?: title

/**
 * The bar config with [content] as its title (defaultTitle, the one WizardStepFragment sets); the
 * mask keeps every other field of the current config (WizardNavBarConfig.copy bits 2..128 but 32).
 */
private fun WizardNavBarConfig.copy(content: String?): WizardNavBarConfig =
    WizardNavBarConfig.copy(this, null, null, null, null, content, null, 2 or 4 or 8 or 16 or 128)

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
