/*
 * Reads the filter and article count from the carousel's CarouselStyle, fetches blocks with them,
 * and passes the mapped flow to emit.
 */
package app.carousel

import app.articles2.BlockBuilder
import app.style.ThemeColorKey
import kotlinx.coroutines.flow.map

internal suspend fun BaseCarousel.CarouselLoadCoroutine(fetcher: BlockBuilder, emit: FetchCarouselEmit) {
    val style = this.style as CarouselStyle
    val filter = style.getString(ThemeColorKey.FILTER)
    val context = context3

    fetcher.fetchItems(
        filter,
        context,
        style.getArticleCount(),
    ).map {
        // Each block gets its own CarouselItemScaleStyle, sharing the style holder's map and this
        // carousel as cell.
        it.map { block ->
            block.asArticle(
                CarouselItemScaleStyle(
                    sourceMap = DataObject.dataObjectToNullableMap(style.holder),
                    cell = this,
                ),
            )
        }
    }.let { emit.emit(it) }
}
