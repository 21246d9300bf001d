/*
 * Picks one image url for a channel thumb and emits it exactly once. The channel's thumb image
 * wins, then an article image when the style allows it, then the channel's default image, then the
 * style's background image, and otherwise null. With spacious spacing and the title option on, it
 * first puts the first article's title into the thumb's intro.
 */
package app.grid.channel

import androidx.lifecycle.LiveDataScope
import app.article.model.ArticleAuthorDetails
import app.info.InfoKey
import app.style.ThemeColorKey

class ThumbImageCoroutine(val tab: ChannelThumbStyle, val variants: List<ArticleAuthorDetails>) {

    // Emits the first available thumbnail source for the channel
    suspend fun path(scope: LiveDataScope<String?>)  {
        val channelContext = tab.component

        var titleSet = false
        if (tab.thumbStyle.spacingSpacious) {
            // A missing option counts as false.
            if (tab.thumbStyle.getBoolean2(ThemeColorKey.USE_ARTICLE_TITLE) ?: false) {
                val title = variants.firstOrNull()?.article?.title
                if (title != null && !title.isBlank()) {
                    E0.c_2.L(tab.intro, title)
                    // Setting titleSet changes which article's image is tried below.
                    titleSet = true
                }
            }
        }
        val thumbImage = channelContext.channel.getInfoProperty(InfoKey.THUMB_IMAGE)?.get<String>()
        if (thumbImage != null) {
            scope.emit(thumbImage)
            return
        }
        // When the title came from the first article, that same article's image is tried;
        // otherwise the first article with cover media is used.
        if (tab.thumbStyle.useArticleImage) {
            // Without a title swap, the first article with cover media is used; if it has no cell
            // image the later sources are tried.
            if (!titleSet) {
                val articleWithCover = variants.find { it.article.coverMedia }
                val imageUrl = articleWithCover?.article?.mediaItemForCell?.url
                if (imageUrl != null) {
                    scope.emit(imageUrl)
                    return
                }
            } else {
                val imageUrl = variants.firstOrNull()?.article?.mediaItemForCell?.url
                if (imageUrl != null) {
                    scope.emit(imageUrl)
                    return
                }
            }
        }
        val defaultImage = channelContext.channel.getInfoProperty(InfoKey.DEFAULT_IMAGE)?.get<String>()
        if (defaultImage != null) {
            scope.emit(defaultImage)
            return
        }
        val backgroundImage = tab.thumbStyle.getString2(ThemeColorKey.BACKGROUND_IMAGE)
        if (backgroundImage != null) {
            scope.emit(backgroundImage)
        } else {
            // Emitting null still gives observers a value when no source exists.
            scope.emit(null)
        }
    }
}
