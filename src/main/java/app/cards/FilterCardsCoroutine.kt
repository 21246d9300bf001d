/*
 * Fetches cards for a list item inside a liveData block: the item's carousel state supplies the
 * filter and article count, and the builder's cards are emitted mapped through the item's
 * createCards.
 */
package app.cards

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.articles2.BlockBuilder
import app.style.ThemeColorKey

class FilterCardsCoroutine(val facet: ArticleListItem, val origin: BlockBuilder, val continuation: LiveDataScope<List<EntityItem>>) {

    suspend fun execute()  {
        // The state must be a DotsCarouselItem, or this cast throws.
        val settings = facet.getState() as DotsCarouselItem
        val filter = settings.getString2(ThemeColorKey.FILTER)
        val channelContext = facet.channelContext
        val maxCount = settings.articleCount
        val cards = origin.loadCards(filter, channelContext, maxCount)
        continuation.emitSource(cards.map { notification -> facet.createCards(settings, notification) })
    }
}
