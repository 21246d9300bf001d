package app.carousel

import app.articles2.BlockBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// run the load on the IO dispatcher
private suspend fun BaseCarousel.CarouselLaunchCoroutine(fetcher: BlockBuilder, emit: FetchCarouselEmit) = withContext(
    Dispatchers.IO,
) {
    // The caller stays suspended until the load finishes.
    CarouselLoadCoroutine(fetcher, emit)
}
