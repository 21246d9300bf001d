package app.config2

/**
 * The server addresses of the remote configuration ("core_remote.json" when bundled, or the cached
 * download), one section per backend. A missing section or value reads as null.
 */
class EnvironmentConfig(
    @JvmField val api: Api,
    @JvmField val endpoints: Api,
    @JvmField val auth: Auth,
    @JvmField val messenger: Messenger,
    @JvmField val platform: Platform,
    @JvmField val syncSettings: SyncSettings,
    @JvmField val links: Links,
    @JvmField val resources: Resources,
) {
    class Api(@JvmField val baseUrl: String?)

    class Auth(@JvmField val baseUrl: String?, @JvmField val loginUrl: String?)

    class Messenger(
        @JvmField val apiUrl: String?,
        @JvmField val tokenUrl: String?,
        @JvmField val notificationsUrl: String?,
    )

    class Platform(@JvmField val uploadUrl: String?)

    class SyncSettings(@JvmField val deviceUploadUrl: String?)

    /** shareUrl: the base of the links UrlPolicy.buildShareLink makes for articles. */
    class Links(@JvmField val pluginBaseUrl: String?, @JvmField val appHost: String?, @JvmField val shareUrl: String? = null)

    class Resources(@JvmField val url: String?)

    companion object {
        /** Reads the sections from the parsed configuration map; "endpoints" falls back to "api". */
        @JvmStatic
        fun from(config: Map<*, *>?): EnvironmentConfig {
            fun section(name: String) = config?.get(name) as? Map<*, *>
            fun Map<*, *>?.url(key: String) = this?.get(key) as? String
            val api = section("api")
            return EnvironmentConfig(
                api = Api(api.url("baseUrl")),
                endpoints = Api((section("endpoints") ?: api).url("baseUrl")),
                auth = section("auth").let { Auth(it.url("baseUrl"), it.url("loginUrl")) },
                messenger = section("messenger").let {
                    Messenger(it.url("apiUrl"), it.url("tokenUrl"), it.url("notificationsUrl"))
                },
                platform = Platform(section("platform").url("uploadUrl")),
                syncSettings = SyncSettings(section("syncSettings").url("deviceUploadUrl")),
                links = section("links").let { Links(it.url("pluginBaseUrl"), it.url("appHost"), it.url("shareUrl")) },
                resources = Resources(section("resources").url("url")),
            )
        }
    }
}
