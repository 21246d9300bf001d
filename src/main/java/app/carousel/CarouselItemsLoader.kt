package app.carousel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.map
import app.article.ArticleItem
import app.articles2.BlockBuilder
import app.cache.channel.SwitchLambda
import app.style.ThemeColorKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The liveData block BaseCarousel starts in its constructor: the block's articles, as the carousel's items in the
 * carousel's style (SwitchLambda 17), become the carousel's items (its scopeJob, which ArticleHolder shows).
 */
class CarouselItemsLoader(val carousel: BaseCarousel, val fetcher: BlockBuilder) :
    Function2<LiveDataScope<List<ArticleItem>>, Continuation<Unit>, Any?> {

    /** The form BaseCarousel builds it in (R8's suspend-lambda shape: the captures, then a completion it leaves null). */
    constructor(carousel: BaseCarousel, fetcher: BlockBuilder, completion: Continuation<*>?) : this(carousel, fetcher)

    suspend fun load(scope: LiveDataScope<List<ArticleItem>>) {
        // The query is set up on the IO dispatcher, as the cards carousel's loader does.
        withContext(Dispatchers.IO) {
            // The carousel's built style (BaseItem.getState), a CarouselStyle from createStyle.
            val style = carousel.getState() as CarouselStyle
            val articles = fetcher.loadCards(style.getString(ThemeColorKey.FILTER), carousel.getContext3(), style.getArticleCount())
            @Suppress("UNCHECKED_CAST")
            scope.emitSource(articles.map { SwitchLambda(17, carousel, style).invoke(it) as List<ArticleItem> })
        }
    }

    /** Runs load as the liveData block; returns COROUTINE_SUSPENDED while it waits, as a suspend lambda does. */
    override fun invoke(scope: LiveDataScope<List<ArticleItem>>, completion: Continuation<Unit>): Any? =
        suspend { load(scope) }.startCoroutineUninterceptedOrReturn(completion)
}
