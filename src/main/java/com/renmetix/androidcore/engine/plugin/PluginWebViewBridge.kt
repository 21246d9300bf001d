package com.renmetix.androidcore.engine.plugin

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.webview.FontSize
import app.webview.InlinePluginParams
import app.webview.PluginBridge
import app.webview.PluginWebChromeClient
import app.webview.PluginWebViewClient

/*
 * PluginWebView reads the web view parameters and its PluginBridge under these names.
 */

/** The user token the page is loaded with (sent as the x-iz-auth-token-user header). */
val InlinePluginParams.userToken: String? get() = accessToken

/** The device id sent (as udid/didu headers) when sendDeviceId is set. */
val InlinePluginParams.deviceId: String? get() = udid

val InlinePluginParams.sendDeviceId: Boolean get() = sendUdid

val InlinePluginParams.containerType: FontSize? get() = container

/** The bridge's lazily made clients: stateLazy builds the PluginWebViewClient, sessionLazy the PluginWebChromeClient. */
@Suppress("UNCHECKED_CAST")
val PluginBridge.pluginWebViewClient: Lazy<PluginWebViewClient> get() = stateLazy as Lazy<PluginWebViewClient>

@Suppress("UNCHECKED_CAST")
val PluginBridge.pluginWebChromeClient: Lazy<PluginWebChromeClient> get() = sessionLazy as Lazy<PluginWebChromeClient>

/**
 * The last URL that loaded and parsed: the bridge keeps it in pluginToken when a page finishes (PageEventListener
 * kind 2) and the view when it is detached; setRefresh loads it when the current URL doesn't parse.
 */
var PluginBridge.lastValidUrl: String?
    get() = pluginToken
    set(value) {
        pluginToken = value
    }

/** The URL the page should go to (PluginWebViewUpdater kind 0 loads it with the current params). */
@Suppress("UNCHECKED_CAST")
val PluginBridge.lifecycleEvent: LiveData<Any?> get() = urlLiveData as LiveData<Any?>

/** The web view parameters (PluginWebViewUpdater kind 1 hands them to setParams). */
@Suppress("UNCHECKED_CAST")
val PluginBridge.navigationEvent: LiveData<Any?> get() = mediator as LiveData<Any?>

/** R8 names of LiveData.removeObserver and observeForever as PluginWebView calls them. */
internal fun LiveData<Any?>.k(observer: Observer<Any?>) = removeObserver(observer)

internal fun LiveData<Any?>.g(observer: Observer<Any?>) = observeForever(observer)
