@file:JvmName("RemoteConfigParser")

package O6

import app.conditions.ConditionKeys
import app.config2.ConfigMaps
import app.config2.ConfigResolver
import app.core.AppController
import messaging.ServiceMonitor

/**
 * Builds the running configuration from a downloaded (or cached) remote configuration map and the
 * bundled defaults (CoreApplication applies the cached one at start): the remote values override
 * the bundled core_remote.json (nested sections merged key by key); the bundled selectors and the
 * two i18n packs (core, project) go along as they are, as Localizer takes them; the base URL is the
 * configuration's api.baseUrl (ConfigResolver's identity). Nothing in the tree reads appVersion:
 * it stays null.
 */
fun parseRemoteConfig(
    remote: Map<*, *>,
    defaults: ConfigMaps,
    appController: AppController,
    monitor: ServiceMonitor,
): ConfigResolver {
    val configs = merge(defaults.remoteMap, remote)
    val baseUrl = ConditionKeys.valueAtPath("api.baseUrl", configs, true) as? String
    return ConfigResolver(
        configs,
        defaults.selectorMap,
        defaults.i18nMap,
        defaults.projectI18nMap,
        baseUrl,
        null,
        appController,
        monitor,
    )
}

/** The bundled map with the remote one laid over it: maps on both sides merge, other remote values win. */
private fun merge(base: Map<*, *>?, over: Map<*, *>): Map<Any?, Any?> {
    val result = LinkedHashMap<Any?, Any?>()
    if (base != null) result.putAll(base)
    for ((key, value) in over) {
        val existing = result[key]
        result[key] = if (existing is Map<*, *> && value is Map<*, *>) merge(existing, value) else value
    }
    return result
}
