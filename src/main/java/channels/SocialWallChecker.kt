package channels

import app.channels.ChannelContext

/** Whether a channel is a social wall: it shows reporter (user post) sources. */
class SocialWallChecker(private val context: ChannelContext) {

    /** True when the channel has at least one source of raw type "reporter" (SourceQuery). */
    suspend fun isSocialWall(): Boolean =
        (context.database.sourceDao().saveArticle(context.channel.id, context.channel.category, "reporter") as List<*>).isNotEmpty()
}
