package app.timeline

/**
 * An article newly stored in a channel, with its place in the channel (ArticleRepository.persistArticles):
 * the refs say which articles still need their details fetched and where each detailed row goes.
 */
internal data class ChannelArticleRef(
    val articleId: Long,
    val channelId: Long,
    val channelCategory: String,
    val position: Int,
)
