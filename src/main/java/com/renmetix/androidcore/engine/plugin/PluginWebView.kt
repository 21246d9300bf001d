/*
 * WebView that hosts a plugin page: it fixes its settings at construction and loads URLs with an
 * optional custom user agent and auth or device-id headers. It reloads only when the parameters
 * passed to setParams call for it. A controller set through setWebController supplies the WebView
 * and Chrome clients, the JavaScript bridge and the download listener. Its lifecycleEvent and
 * navigationEvent receive the two listener objects through k and then g on attach and on a
 * controller change, and only through k on detach. On detach, the current URL is saved as the
 * controller's lastValidUrl, which setRefresh falls back to.
 */
package com.renmetix.androidcore.engine.plugin

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.bumptech.glide.e_2
import app.config.UrlPolicy
import app.webview.PluginWebViewUpdater as ArticleFetchState
import app.webview.FontSize
import app.webview.PluginDownloadListener
import app.webview.PluginBridge as PollRenderer
import app.webview.InlinePluginParams as WebViewParams

class PluginWebView(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs, 0) {

    /** The form Java callers use: R8's default mask last (bit 1 = attrs left out, bit 2 = defStyleAttr left out). */
    constructor(context: Context, attrs: AttributeSet?, defaults: Int) :
        this(context, if (defaults and 2 != 0) null else attrs)

    /**
     * Holds the last parameters accepted by setParams; the user-agent builder also reads it for
     * the container name.
     */
    @JvmField var params: WebViewParams? = null
    /**
     * Copied from the newest params; while it is true, setParams loads even for equal params or a
     * different page URL.
     */
    private var forceReload: Boolean = false
    @JvmField var webController: PollRenderer? = null
    /**
     * Both listeners come from the same class and differ only by the second argument; the first
     * goes to lifecycleEvent and the second to navigationEvent.
     */
    private val lifecycleListener = ArticleFetchState(this, 0)
    private val navigationListener = ArticleFetchState(this, 1)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.allowContentAccess = true
        settings.setSupportMultipleWindows(true)
        // When e_2.v returns true, the WebView keeps its default cache mode.
        if (!e_2.v(context)) {
            // Prefer cached resources, even if expired
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }

    /**
     * The container name falls back to FontSize.TAB's when there are no params or no container
     * type. On SDK 34 the string contains OS Version: 34.
     */
    private fun getCustomUserAgentString(): String {
        val sdkVersion = "OS Version: ${Build.VERSION.SDK_INT}"
        val deviceModel = "Device Model: ${Build.MANUFACTURER} - ${Build.MODEL}"
        val clientVersion = "CV:3.8.2"
        val containerType = "Container:${params?.containerType?.containerName ?: FontSize.TAB.containerName}"
        return "Vendor:SampleVendor/Platform:android/Device:phone/$sdkVersion/$deviceModel/$clientVersion/Browser:ChromeWebView/$containerType"
    }

    /**
     * A user token wins over the device id: with both present, only x-iz-auth-token-user is sent.
     * The udid and didu pair goes out only when sendDeviceId is set and deviceId is non-null; didu
     * is UrlPolicy.hash of the id joined with the salt.
     */
    fun loadWithParams(p: WebViewParams) {
        val userAgent = p.useCustomUserAgent
        val url = p.url
        val deviceId = p.deviceId

        // The agent is only ever replaced, never restored, so after one call with
        // useCustomUserAgent the custom string stays for later loads made without it.
        if (userAgent) {
            settings.userAgentString = getCustomUserAgentString()
        }

        val userToken = p.userToken
        val headers: Map<String, String>? = when {
            userToken != null -> mapOf("x-iz-auth-token-user" to userToken)
            p.sendDeviceId && deviceId != null -> {
                val salt = "<device-id-salt>"
                mapOf("udid" to deviceId, "didu" to UrlPolicy.hash(deviceId + salt))
            }
            else -> null
        }

        return if (headers != null) {
            loadUrl(url, headers)
        } else {
            loadUrl(url)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each listener goes to k before g, the same pair of calls that setWebController makes, so
        // repeated attaches run the same sequence.
        webController?.apply {
            lifecycleEvent.k(lifecycleListener)
            navigationEvent.k(navigationListener)

            lifecycleEvent.g(lifecycleListener)
            navigationEvent.g(navigationListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        webController?.apply {
            lifecycleEvent.k(lifecycleListener)
            navigationEvent.k(navigationListener)

            // Only a URL for which e_2.K returns non-null is kept; this is the same call
            // HttpUrlJsonAdapter uses to parse strings.
            val urlString = this@PluginWebView.url
            if (urlString?.let { e_2.K(it) } != null) {
                lastValidUrl = this@PluginWebView.url
            }
        }
    }

    /**
     * Equal params are skipped unless the previous params asked for a forced reload. Null params
     * clear the stored value without loading anything.
     */
    fun setParams(newParams: WebViewParams?) {
        // Don't re-apply the same parameters unless a reload is forced
        if (newParams == params && !forceReload) {
            return
        }

        // Stored before loading so the user agent uses the new params; the old ones are kept for
        // the token comparison below.
        val oldParams = params
        params = newParams

        newParams?.let { n ->
            forceReload = n.forceReload
            val urlString = url
            // When a page with a different URL is already showing and no reload is forced, the new
            // params load only if the user token changed. For example, with the page at a, a new
            // URL b and the same token, nothing loads. In all other cases they load, including a
            // first call with no page or a call with the same URL.
            if (urlString != null && urlString != n.url && !forceReload) {
                if (n.userToken != oldParams?.userToken) {
                    loadWithParams(n)
                }
            } else {
                loadWithParams(n)
            }
        }
    }

    fun setRefresh(refreshEvent: Boolean?) {
        val urlString = url
        // When the current URL is null or e_2.K returns null for it, the controller's lastValidUrl
        // is loaded if there is one; otherwise the page is reloaded.
        if (urlString?.let { e_2.K(it) } == null) {
            // Restore last valid url
            webController?.lastValidUrl?.apply {
                loadUrl(this)
            }
        } else {
            reload()
        }
    }

    fun setWebController(controller: PollRenderer?) {
        // A null controller is ignored and the current one is kept. The old controller's events
        // get k for both listeners before the swap, then the new controller's events get k and g.
        controller?.let {
            webController?.apply {
                lifecycleEvent.k(lifecycleListener)
                navigationEvent.k(navigationListener)
            }
            webController = it
            webViewClient = it.pluginWebViewClient.value
            webChromeClient = it.pluginWebChromeClient.value

            webController?.apply {
                lifecycleEvent.k(lifecycleListener)
                navigationEvent.k(navigationListener)

                lifecycleEvent.g(lifecycleListener)
                navigationEvent.g(navigationListener)
            }

            // The bridge, the download listener and the inline-playback setting are applied only
            // when the controller has a plugin. The gesture requirement is turned off here, and
            // nothing in this class turns it back on.
            it.plugin?.let { bt ->
                addJavascriptInterface(it, "pluginBridge")
                setDownloadListener(PluginDownloadListener(it, this))
                if (bt.allowsInlineMediaPlayback) {
                    settings.mediaPlaybackRequiresUserGesture = false
                }
            }
        }
    }

    companion object {
        /** Read by PluginWebViewUpdater (R8's class-initialisation touch of this class); it carries no flag. */
        const val DEFAULT_FLAGS = 0
    }
}
