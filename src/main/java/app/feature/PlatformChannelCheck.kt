/*
 * Reports whether the configured context's channel has any source that ImageUploadConfig does not
 * treat as writable. It returns false when the context is not a channel.
 */
package app.feature

import app.channels.ChannelContext

class PlatformChannelCheck(private val config: ImageUploadConfig) {

    suspend fun invoke(): Boolean {
        val ctx = config.context
        if (ctx !is ChannelContext) return false
        val db = ctx.database
        // The DAO call receives the channel id and the two fixed strings, and its result is cast
        // to a list of sources.
        val channelId = db.sourceDao().saveArticle(
            ctx.channel.id, "platform_channel", "reporter"
        ) as List<com.renmetix.androidcore.engine.database.entity.Source>
        // An empty list gives false. A single non-writable source is enough to give true.
        return channelId.any { !ImageUploadConfig.isWritableSource(it) }
    }
}
