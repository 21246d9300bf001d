package com.renmetix.androidcore.engine.plugin

import app.config.ApiClientFactory
import app.core2.PRIMARY_HOSTS
import okhttp3.HttpUrl
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class Plugin(
    @JvmField val uniqueIdentifier: String,
    @JvmField val url: HttpUrl,
    val columnSpan: Int,
    val preferAsPopup: Boolean,
    val heightRatio: Float?,
    val maxHeightRatio: Float?,
    val browserType: BrowserType,
    @JvmField val useCustomUserAgent: Boolean = true,
    @JvmField val allowTokenRefresh: Boolean = false,
    val allowsInlineMediaPlayback: Boolean = false,
) {

    /**
     * Builds a redirect URL for this [Plugin].
     *
     * @param paramsInjector adds further query parameters to the built URL
     * @param ctaUrl base URL to use instead of the Plugin's URL
     * @param extraQueryParams additional query parameters to add
     */
    fun buildRedirectUrl(
        paramsInjector: ApiClientFactory,
        ctaUrl: HttpUrl? = null,
        extraQueryParams: Map<String, String>? = null,
    ): HttpUrl {
        // ctaUrl, when given, replaces the Plugin's own URL as the base; the added query
        // parameters are the same either way.
        val url = ctaUrl ?: this.url
        val builder = url.newBuilder()
        // redirect and app_scheme are set before extraQueryParams, so the map adds to them and
        // never drops them.
        builder.addQueryParameter("redirect", true.toString())
        builder.addQueryParameter("app_scheme", PRIMARY_HOSTS.first())
        extraQueryParams?.let {
            val addQueryParam: (String, String) -> Unit = { key, value -> builder.addQueryParameter(key, value) }
            extraQueryParams.forEach(addQueryParam)
        }
        // Default query parameters are added only on the redirect URL; buildDirectUrl returns the
        // builder result unchanged.
        return (paramsInjector.dependencies as app.runtime2.ComponentRegistry).addDefaultQueryParams(builder.build())
    }

    /**
     * Builds the Plugin's URL without redirect, adding the app scheme and [extraQueryParams].
     */
    fun buildDirectUrl(extraQueryParams: Map<String, String>?): HttpUrl {
        val builder = url.newBuilder()
        builder.addQueryParameter("redirect", false.toString())
        builder.addQueryParameter("app_scheme", PRIMARY_HOSTS.first())
        extraQueryParams?.let {
            val addQueryParam: (String, String) -> Unit = { key, value -> builder.addQueryParameter(key, value) }
            extraQueryParams.forEach(addQueryParam)
        }
        return builder.build()
    }

}
