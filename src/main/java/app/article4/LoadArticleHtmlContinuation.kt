package app.article4

import app.channels.ArticleCell
import app.render.renderArticleHtml
import com.renmetix.androidcore.engine.article.ArticleWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the article HTML and hands it to [browser] on the main thread; failures are ignored. */
internal suspend fun ArticleCell.loadArticleHtml(

    params: Map<String?, Any?>,

    browser: ArticleWebView,

    someDomain: String,

    ) {

    // Any failure here is swallowed, so the browser is not updated when rendering fails.
    runCatching {

        val gotContent =

            (renderArticleHtml(this, params) as String?)?.let {
                // A null render result is not wrapped and passes on as null.
                zb.F_2.C(
                    mapOf("htmlString" to it)

                )
            }

        // Web view calls need the main thread.
        withContext(Dispatchers.Main) { browser.showRenderedHtml(someDomain, gotContent) }

    }

}
