/*
 * Builds the "Related Articles" HTML section for an article cell, or returns null when no related
 * articles are found. It reads the card count from the cell's style, fetches that many related
 * cells from a repository, and turns each one that renders into a link card. Each card has an
 * image block with a gradient and title, a byline with the source and date, and an escaped intro
 * and description. The cards are collected in a carousel div, which is joined after a heading div
 * through combineHtml.
 */
package app.article4

import android.net.Uri
import app.channels.ArticleCell
import app.data.RelatedArticlesRepository
import app.events.StringUtils
import app.forms.view.GalleryMediaItem
import app.forms.view.ImageMediaItem
import app.forms.view.SizedMediaItem
import app.html.model.HtmlElement
import app.html.model.HtmlTag
import app.i18n.StringKey
import app.markup.combineHtml
import app.style.ThemeColorKey

/**
 * Generates the "Related Articles" HTML section.
 */
suspend fun ArticleCell.relatedArticlesCoroutine(): String? {
    val styleResolver = CardStyleResolver(null, this)
    // When the style gives no integer value, four related articles are requested.
    val size = styleResolver.resolveValue(ThemeColorKey.NUMBER_OF_RELATED_ARTICLES).asInt() ?: 4

    val services = this.rootContext.component.value

    val database = RelatedArticlesRepository(services.appScope, services.platformServices, false)

    val relatedArticles = database.fetchRelated(this, size)
    // With nothing related, no heading is produced either, so the caller gets null rather than an
    // empty section.
    if (relatedArticles.isEmpty()) {
        return null
    }

    // The heading element is rendered to a string right away and passed as the content of the
    // title div.
    val relatedDiv = HtmlElement(HtmlTag.DIV, linkedMapOf("id" to "related-title"),
        HtmlElement(HtmlTag.HEADING4, content = rootContext.locale[StringKey.RELATED_ARTICLES_TITLE]).render()
    )

    val carouselDiv = HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-carousel"))

    relatedArticles.forEach { related ->
        val renderedCell = related.render()
        // Cells whose render() returns null are skipped, so the carousel can hold fewer cards than
        // were fetched and may even be empty while the heading still appears.
        if (renderedCell != null) {
            // Extract style for date formatting
            val styleResolver = CardStyleResolver(null, related)
            // Image URL from the media item's path and size, with default dimensions as fallback
            val mediaItem = related.articleDetail.article.getMediaItemForCell()
            // imageUrl stays null when there is no media item or the item has no path, and that
            // null is what the data-background attribute receives.
            val imageUrl = mediaItem?.let { item ->
                item.path?.let { path ->
                    val encodedPath = Uri.encode(path)
                    // Dimensions are read per known media type, and any other type or a null
                    // dimension falls back to 1500 by 1125. For example, an ImageMediaItem with a
                    // null width and a height of 800 yields 1500 by 800.
                    val width = when (item) {
                        is ImageMediaItem -> item.width
                        is GalleryMediaItem -> item.width
                        is SizedMediaItem -> item.width
                        else -> null
                    } ?: 1500

                    val height = when (item) {
                        is ImageMediaItem -> item.height
                        is GalleryMediaItem -> item.height
                        is SizedMediaItem -> item.height
                        else -> null
                    } ?: 1125

                    // The path passed here is the URL-encoded form, not the raw media path.
                    AppConstants.buildCachedImageUrl(width, encodedPath, height)
                }
            }

            // The date is formatted with the related cell's own style resolver, not the outer
            // cell's resolver.
            val byline = styleResolver.formatDate(related.articleDetail.article.cdate)

            // Helper to clean text and put it on a single line (used for intro/descr)
            fun String.cleanText(): String =
                StringUtils.escapeHtml2(this).trim().replace('\n', ' ')

            // Escaping is done before trimming, and either value is null when the article has no
            // such field.
            val intro = related.articleDetail.article.intro?.cleanText()
            val description = related.articleDetail.article.descr?.cleanText()

            // Join intro and description with a line break, skipping missing ones
            val combinedDescription = listOfNotNull(intro, description)
                .joinToString("\n")

            // Card Layout Construction
            val cardContent = HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-container"))

            // Image Container with Gradient
            val imageContainer = HtmlElement(
                HtmlTag.DIV,
                linkedMapOf("class" to "related-article-image-container mediaItem image"),
                arrayListOf(
                    HtmlElement(
                        HtmlTag.DIV,
                        linkedMapOf(
                            "class" to "related-article-background-image lazy placeholder",
                            "data-background" to imageUrl,
                            "role" to "img",
                            "aria-label" to related.articleDetail.article.getMediaItemForCell().let { item ->
                                when (item) {
                                    is ImageMediaItem -> item.altText
                                    else -> null
                                }
                            }
                        )
                    ),
                    HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-image-gradient")),
                    HtmlElement(
                        HtmlTag.DIV,
                        linkedMapOf("class" to "related-article-title-container"),
                        arrayListOf(HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-title"), StringUtils.escapeHtml2(related.title ?: "")))
                    )
                )
            )

            // Byline Section (Source + Date)
            val bylineContainer = HtmlElement(
                HtmlTag.DIV,
                linkedMapOf("class" to "related-article-byline-container"),
                arrayListOf(
                    HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-byline-source"), related.articleDetail.source.localizedTitle(related.locale)),
                    HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-byline-date"), byline)
                )
            )

            // Description Section
            val descriptionContainer = HtmlElement(
                HtmlTag.DIV,
                linkedMapOf("class" to "related-article-description-container"),
                arrayListOf(
                    HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article-description"), combinedDescription)
                )
            )

            // The order of these calls sets the visual order of the card: image first, then
            // byline, then description.
            cardContent.addChild(imageContainer)
            cardContent.addChild(bylineContainer)
            cardContent.addChild(descriptionContainer)

            // Anchor tag wrapping the card content
            val card = HtmlElement(HtmlTag.DIV, linkedMapOf("class" to "related-article"), cardContent.render())
            // The string returned by related.render() becomes the link target, and the card body
            // is passed as already-rendered HTML.
            val anchor = HtmlElement(HtmlTag.ANCHOR, linkedMapOf("href" to renderedCell), arrayListOf(card))

            carouselDiv.addChild(anchor)
        }
    }

    // The heading is rendered before the carousel, so the title comes first in the combined
    // output.
    return combineHtml(relatedDiv.render(), carouselDiv.render())
}
