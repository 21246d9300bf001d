package app.sync

import app.channel.ChannelSource
import app.egl.EglWindowSurface
import app.json.JsonCodec
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

/**
 * The channel sync of the configuration repository (CoreApplication hands EglWindowSurface to
 * ArticleRepository as its ChannelSyncService): ArticleRepository.syncArticles runs it when an article
 * names a channel that isn't stored. It reads the remote configuration again (ConfigApi, POST conf) and
 * stores its channels, their sources and the links between them, so the channels read afterwards
 * include the new ones.
 * GUESS: the channels are the configuration's "channels" list (ChannelJson, each with its sources as
 * source objects, as the backend stand-in's conf answers), stored as root channels of the
 * "platform_channel" category the repository reads, each sorted by its sort or else its place in the
 * list; source kinds go through the applied configuration's sourceTypes (ConfigResolver.moduleMaps).
 * Rows the configuration no longer lists are left as they are.
 */
suspend fun EglWindowSurface.syncChannels() {
    val api = clientSettings.getCachedService(ConfigApi::class.java, appSettings.config.api.baseUrl!!)
    val conf = JsonCodec.instance().adapter(Map::class.java).fromJson(api.getConfig()) ?: return
    val channelAdapter = JsonCodec.instance().adapter(ChannelJson::class.java)
    val sourceAdapter = JsonCodec.instance().adapter(SourceJson::class.java)
    @Suppress("UNCHECKED_CAST")
    val sourceTypes = configuration.value?.moduleMaps?.value as Map<String, String>?

    val channels = (conf["channels"] as? List<*>).orEmpty().mapNotNull { channelAdapter.fromJsonValue(it) }
    for ((index, json) in channels.withIndex()) {
        val channel = Channel.fromJson(json, true, PLATFORM_CHANNEL, json.sort ?: index)
        val sourceJsons = json.sources.orEmpty().mapNotNull { sourceAdapter.fromJsonValue(it) }
        database.channelDao().insert(channel)
        if (sourceJsons.isNotEmpty()) {
            database.sourceDao().insertSources(sourceJsons.map { Source.fromJson(it, sourceTypes) })
        }
        for (source in sourceJsons) {
            database.channelSourceDao().insert(ChannelSource(channel.id, source.id, source.sort, channel.category))
        }
    }
}

private const val PLATFORM_CHANNEL = "platform_channel"
