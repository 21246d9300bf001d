package app.templates

import app.article4.ArticleMetaProvider
import app.core2.getResourcesDir
import io.pebbletemplates.pebble.template.PebbleTemplate
import java.io.File

/** The article page template's file name, in the downloaded resources' and the bundled assets' templates folder. */
private const val ARTICLE_TEMPLATE = "article.html"

/**
 * The template the article detail page is rendered with (ArticleMetaProvider.json): compiled by the app's
 * template engine (AppServices.eventBus, which takes templates as strings) from the downloaded resources'
 * templates/article.html, else from the one bundled in the assets (build_assets/templates).
 * GUESS: the downloaded copy wins over the bundled one, as the article page's project.css is looked up
 * (WebViewInterceptor); the file name is not named anywhere in the code.
 */
fun articleTemplate(provider: ArticleMetaProvider): PebbleTemplate {
    val services = provider.context.rootContext.appServices
    val context = services.context
    val downloaded = File(context.getResourcesDir(), "templates/$ARTICLE_TEMPLATE").takeIf { it.exists() }
    val text = downloaded?.readText()
        ?: context.assets.open("build_assets/templates/$ARTICLE_TEMPLATE").bufferedReader().use { it.readText() }
    return services.eventBus.getLiteralTemplate(text)
}
