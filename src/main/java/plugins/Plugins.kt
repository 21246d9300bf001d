package plugins

import app.config2.ConfigResolver
import app.plugin.PluginFactory
import com.renmetix.androidcore.engine.plugin.BrowserType
import com.renmetix.androidcore.engine.plugin.Plugin
import okhttp3.HttpUrl

// The navigator's plugin look-ups, handed on to PluginFactory.

/** The plugin a plugin URL names (PluginFactory.createPlugin). */
fun pluginFromUrl(url: HttpUrl, config: ConfigResolver, params: Map<*, *>?): Plugin? =
    PluginFactory.createPlugin(url, config, params)

/** The plugin a params map names ("url", or "id" + "entryPoint", or "plugin" + "entrypoint"). */
fun pluginFromParams(params: Map<*, *>, config: ConfigResolver, type: BrowserType?): Plugin? =
    PluginFactory.createPluginFromData(params, config, type)

/** The configured plugin's entry point by plugin id and entry point id. */
fun pluginFromEntrypoint(pluginId: String, entrypoint: String, config: ConfigResolver, type: BrowserType?): Plugin? =
    PluginFactory.createPluginFromEntryPoint(pluginId, entrypoint, config, type)

/** The cached plugin list's entry point by plugin and entry point reference. */
fun pluginFromSettingsEntrypoint(pluginId: String, entrypoint: String, config: ConfigResolver, type: BrowserType?): Plugin? =
    PluginFactory.createPluginFromReference(pluginId, entrypoint, config, type)

