/*
 * Builds the parameter map used when sharing an article. It has an "article" entry with the
 * HTML-escaped title and author, plus a fixed "app" entry; the cast of source relies on the
 * constructor taking an ArticleCell.
 */
package app.feature

import app.channels.ArticleCell
import app.config2.ConfigResolver
import app.config2.SectionKey as FeatureKind
import app.events.StringUtils

class ArticleLinkFeature(
    remoteConfig: ConfigResolver,
    article: ArticleCell,
    kind: FeatureKind,
) : ConfigFeature(remoteConfig, article, kind) {
    fun buildShareParams(): Map<String, Map<String, String>> {
        val detail = (source as ArticleCell).articleDetail
        // A null title or author drops that key, so an article with no title and author "Ann"
        // gives only "author" mapped to the escaped "Ann". The author prefers the profile's full
        // name over authorName.
        val articleParams =
            listOfNotNull(
                detail.article.title?.let {
                    Pair(
                        "title",
                        StringUtils.escapeHtml2(it),
                    )
                },
                (
                    detail.authorsProfile?.fullName
                        ?: detail.article.authorName
                )?.let {
                    Pair(
                        "author",
                        StringUtils.escapeHtml2(it),
                    )
                },
            ).toMap()

        return mapOf("article" to articleParams, "app" to appInfo)
    }

    companion object {
        private val appInfo =
            mapOf(
                "title" to "AC Link",
            )
    }
}
