package app.articles

/**
 * The magazine's source refresh request (ChannelListCoroutine): the channels whose article sources
 * ArticleRepository.updateSourcesLocked loads, here the one channel as a list (kotlin listOf), as
 * RefreshChannelJob passes it.
 */
object ArticleRequest {
    @JvmStatic
    fun <T> fromChannel(channel: T): List<T> = listOf(channel)
}
