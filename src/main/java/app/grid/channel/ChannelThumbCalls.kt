// What the channel thumb items' Kotlin code reads, under the names it uses.
package app.grid.channel

import app.conditions.InfoProperty
import app.ui.support.BaseItem

/** A channel info value as [T] (InfoProperty.value with conversion). */
internal inline fun <reified T> InfoProperty.get(): T? = value(T::class.java, true) as T?

/** The item's style map (BaseItem.getStyleMap) under the name the thumb items pass on to their layouts. */
internal val BaseItem.properties: Map<*, *>?
    get() = getStyleMap()

/** Whether the thumb shows an article's image (ChannelLayout.shouldUseArticleImage). */
internal val app.layout.card.ChannelLayout.useArticleImage: Boolean
    get() = shouldUseArticleImage()

/** The article's media shown in a cell (Article.getMediaItemForCell). */
internal val com.renmetix.androidcore.engine.database.entity.Article.mediaItemForCell
    get() = getMediaItemForCell()

/**
 * Whether ThumbImageCoroutine may swap the intro line for an article title: read as the thumb showing its title
 * line at all (CardStyleResolver.isShowTitle). A guess from the one caller: the swapped text is the title line's.
 */
internal val app.layout.card.ChannelLayout.spacingSpacious: Boolean
    get() = isShowTitle()
