package app.sync

import O6.parseRemoteConfig
import app.channel.ChannelSource
import app.config.FullRefreshResult
import app.config.UrlPolicy
import app.config2.ConfigLoader
import app.config2.ConfigMaps
import app.config2.ConfigResolver
import app.core.AppController
import app.egl.CornerRadius
import app.egl.EglWindowSurface
import app.json.JsonCodec
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import messaging.ServiceMonitor
import n9.RemoteConfigFile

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
    storeChannels(JsonCodec.instance().adapter(Map::class.java).fromJson(downloadConfig()) ?: return, configuration.value)
}

/**
 * The configuration step of the app's full refresh (AppViewModel.refreshData runs it first): downloads the remote
 * configuration, applies it over the bundled defaults (ConfigLoader) as CoreApplication applies the cached one,
 * keeps it as that cache (remote-config.json) for the next start, publishes it when its text differs from that
 * cache's, stores its channels, and publishes the refresh's result to the navigation data, whose channelData the
 * content screen's view model loads the tabs from.
 * GUESS: the result's remote configuration checksum is the hash of the downloaded text; no condition results are
 * computed here, so that checksum stays null.
 */
suspend fun EglWindowSurface.refreshConfig(navigationData: egl.ConfigStore) {
    val json = downloadConfig()
    val conf = JsonCodec.instance().adapter(Map::class.java).fromJson(json) ?: return
    @Suppress("UNCHECKED_CAST")
    val loadDefaults = ConfigLoader(remoteConfig.b as CornerRadius, null) as suspend CoroutineScope.() -> ConfigMaps
    val parsed = parseRemoteConfig(conf, coroutineScope(loadDefaults), remoteConfig.d as AppController, remoteConfig.e as ServiceMonitor)
    // The same text as the configuration in force is no change: publishing it again rebuilds the activity (onConfigChanged).
    val changed = (remoteConfig.a as RemoteConfigFile).read() != json
    (remoteConfig.a as RemoteConfigFile).file.writeText(json)
    remoteConfig.config = parsed
    // The notification centre's section goes to its feature, as AppConfigLoader hands it on (the channel notification settings read it).
    (conf["notificationCenter"] as? Map<*, *>)?.let { parsed.getFeatureFlags().newArticleData = it }
    if (changed) remoteConfig.configLiveData.postValue(parsed)
    storeChannels(conf, parsed)
    navigationData.channelData.postValue(FullRefreshResult(UrlPolicy.hash(json), null, parsed.formatDate().language))
}

private suspend fun EglWindowSurface.downloadConfig(): String =
    clientSettings.getCachedService(ConfigApi::class.java, appSettings.config.api.baseUrl!!).getConfig()

private suspend fun EglWindowSurface.storeChannels(conf: Map<*, *>, config: ConfigResolver?) {
    val channelAdapter = JsonCodec.instance().adapter(ChannelJson::class.java)
    val sourceAdapter = JsonCodec.instance().adapter(SourceJson::class.java)
    @Suppress("UNCHECKED_CAST")
    val sourceTypes = config?.moduleMaps?.value as Map<String, String>?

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
