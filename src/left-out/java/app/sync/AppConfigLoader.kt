/*
 * Fetches a remote configuration map and hands its sections to feature objects. load takes the
 * component, controller and environment from the holder and gets the config service for the
 * current base URL. It parses the response to a map and passes the whole map to syncChannels. Each
 * section is then applied on its own, and a section that is absent or unreadable is skipped
 * without affecting the others.
 */
package app.sync

import app.config2.ConfigResolver

import app.core.AppController

import app.egl.EglWindowSurface

import app.feature.ProfileCollectionFeature
import app.feature.ReporterFeature
import app.feature.SearchFeature

import com.renmetix.androidcore.engine.feature.MessengerFileUploadConfiguration
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration

import configvalues.ConfigEntry

import json.parseToMap

import reporting.setupWorkoutCombineMap

/**
 * Fetches the remote configuration and hands its sections to the matching features.
 */
class AppConfigLoader(private val holder: EglWindowSurface) {

    suspend fun load() {

        val component = holder.component
        val appController = holder.appController as AppController
        // The !! throws NullPointerException before any request is made if the current environment
        // has no base URL.
        val baseUrl = holder.environment.current().api.baseUrl!!
        val configApi = appController.getCachedService(
            ConfigApi::class.java,
            baseUrl,
        ) as ConfigApi
        // If parsing yields null, load returns here, so neither syncChannels nor any section
        // update runs.
        val data = configApi.getConfig().parseToMap() ?: return

        holder.syncChannels(data)

        (ConfigEntry.of("notificationCenter", data, true).readAs(Map::class.java, false) as Map<*, *>?)?.let {
            // Without a resolver the notification center map is dropped silently.
            val resolver = component.configResolver as ConfigResolver?
            resolver?.featureFlags?.newArticleData = it
        }

        (ConfigEntry.of("reporter", data, true).readAs(Map::class.java, false) as Map<*, *>?)?.let {
            setupWorkoutCombineMap(ReporterFeature.shared, it)
        }

        (ConfigEntry.of("search", data, true)
            .decode(SearchEnginesConfiguration::class.java) as SearchEnginesConfiguration?)
            ?.also { SearchFeature.configuration = it }


        (ConfigEntry.of("plugins", data, true).readAs(List::class.java, true) as List<*>?)?.let {
            // The list is stored only when the disk stream currently holds a value.
            val resolver = component.configResolver as ConfigResolver?
            resolver?.configurationDiskStream?.value?.cachedList = it
        }

        (ConfigEntry.of("chat", data, true).readAs(Map::class.java, false) as Map<*, *>?)?.let { chatConfig ->
            (ConfigEntry.of("fileUpload", chatConfig, true)
                .decode(MessengerFileUploadConfiguration::class.java) as MessengerFileUploadConfiguration?)
                ?.let {
                    // fileUpload is looked up inside the chat map, not at the top level of the
                    // configuration.
                    ProfileCollectionFeature.messengerUploadConfig = it
                }
        }
    }

}
