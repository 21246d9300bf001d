package navigation

import com.squareup.moshi.Json

/**
 * The kind of a configured tab: a plain web address, or a plugin page.
 */
enum class TabType(val value: String) {
    @Json(name = "url")
    URL("url"),

    @Json(name = "plugin")
    PLUGIN("plugin"),
}
