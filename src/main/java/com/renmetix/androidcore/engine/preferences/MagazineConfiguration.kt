package com.renmetix.androidcore.engine.preferences

/**
 * The magazine's stored configuration inside [AppPreferences] (AppController keeps it across
 * preference resets and compares a fresh default with the stored one field by field; the link
 * handler reads allowedHosts). A fresh instance holds no values.
 */
data class MagazineConfiguration(
    @JvmField val identifier: String? = null,
    @JvmField val title: String? = null,
    @JvmField val apiBaseUrl: String? = null,
    @JvmField val imageBaseUrl: String? = null,
    @JvmField val shareBaseUrl: String? = null,
    @JvmField val primaryColor: String? = null,
    @JvmField val secondaryColor: String? = null,
    @JvmField val extras: Map<String, Any?>? = null,
    @JvmField val allowedHosts: List<String>? = null,
)
