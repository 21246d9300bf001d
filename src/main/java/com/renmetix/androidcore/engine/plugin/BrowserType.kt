package com.renmetix.androidcore.engine.plugin

/** Where a plugin or link opens; value is the name the configuration uses for it. */
enum class BrowserType(val value: String) {
    EMBEDDED("embedded"),
    EXTERNAL("external"),
    CUSTOM("custom"),
    WEBVIEW("webview");

    fun getKey(): String = value

    companion object {
        /** The type named [name] in the configuration, or null for an unknown name. */
        @JvmStatic
        fun fromName(name: String): BrowserType? = entries.firstOrNull { it.value == name }

        /** As [fromName]; an unknown value opens embedded, as links without a setting do. */
        @JvmStatic
        fun fromValue(value: String): BrowserType = fromName(value) ?: EMBEDDED
    }
}
