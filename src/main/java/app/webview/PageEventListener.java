/*
 * Reacts to the events a PluginBridge listens for, with container selecting the handler: 0 takes
 * the view model's webViewUrls map, 1 its pushEvents map, 2 a finished page URL, and any other
 * value an HTTP error response. The two map handlers turn a matching entry into a redirect URL on
 * urlLiveData and then publish the map without that entry. The finished-page handler clears
 * loading and stale pending data, and the error handler may start a token refresh and sets
 * loading, which also drives the error view. Kinds 0 and 1 are mediator sources set up in the
 * PluginBridge constructor; 2 and 3 are PluginWebViewClient callbacks built by WebErrorListener.
 */
package app.webview;

import app.core2.AppServices;

import app.core2.AppViewModel;

import app.core2.RefreshTokenJob;

import coroutines.CoroutineRunner;

import android.webkit.WebResourceResponse;

import com.renmetix.androidcore.engine.plugin.Plugin;

import kotlin.Unit;

import collections.JsonObjects;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.util.FlowUtils;

import okhttp3.HttpUrl;

import java.util.Map;

import scheduling.CoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

import app.channels.ContextNode;

import kotlin.jvm.functions.Function1;

public final class PageEventListener implements Function1 {
    /**
     * container is the handler selector, not a view: PluginBridge passes 0 and 1, WebErrorListener
     * 2 and 3.
     */
    public final int container;
    public final PluginBridge content;

    public PageEventListener(PluginBridge webInterface, int kind) {
        this.container = kind;
        this.content = webInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        String urlStr;
        switch (this.container) {
            case 0:
                Map<String, String> map = (Map) obj;
                PluginBridge pluginBridge = this.content;
                PluginWebViewClient pluginWebViewClient = (PluginWebViewClient) pluginBridge.stateLazy.getValue();
                ContextNode context = pluginBridge.context;
                String clientKey = pluginWebViewClient.webViewId;
                // The entry is looked up under the web view client's webViewId; with no id set or
                // no URL for it, nothing changes.
                if (clientKey == null || (urlStr = map.get(clientKey)) == null) {
                    return Unit.INSTANCE;
                }
                HttpUrl parsedUrl = com.bumptech.glide.e_2.K(urlStr);
                if (parsedUrl == null) {
                    return Unit.INSTANCE;
                }
                String newUrl = pluginBridge.plugin.buildRedirectUrl(((AppServices) context.getComponent().holder.value).deviceInfo, parsedUrl, null).toString();
                FlowUtils.update(pluginBridge.urlLiveData, newUrl);
                // Dropping the key and clearing webViewId before republishing means the echo of
                // this update finds no id and returns at once, so each entry is applied once.
                Map<String, String> urlMapCopy = JsonObjects.toMutableMap(map);
                urlMapCopy.remove(clientKey);
                ((PluginWebViewClient) pluginBridge.stateLazy.getValue()).webViewId = null;
                FlowUtils.update(context.viewModel().webViewUrls, urlMapCopy);
                return Unit.INSTANCE;
            case 1:
                Map<String, Map<String, String>> map2 = (Map) obj;
                PluginBridge webInterface = this.content;
                Plugin plugin = webInterface.plugin;
                ContextNode context2 = webInterface.context;
                // Push entries are keyed by the plugin's uniqueIdentifier; plugin is non-null here
                // because the bridge adds this source only when it has a plugin.
                Map<String, String> params = map2.get(plugin.uniqueIdentifier);
                if (params == null) {
                    return Unit.INSTANCE;
                }
                String url = plugin.buildRedirectUrl(((AppServices) context2.getComponent().holder.value).deviceInfo, null, params).toString();
                // Remembering the params and URL lets a later access-token change in
                // UrlChangeHandler rebuild this same page, until a finished load of a different
                // URL clears them.
                webInterface.pendingParams = params;
                webInterface.pendingUrl = url;
                FlowUtils.update(webInterface.urlLiveData, url);
                Map<String, Map<String, String>> urlMapCopy2 = JsonObjects.toMutableMap(map2);
                urlMapCopy2.remove(plugin.uniqueIdentifier);
                FlowUtils.update(context2.viewModel().pushEvents, urlMapCopy2);
                return Unit.INSTANCE;
            case 2:
                String finishedUrl = (String) obj;
                PluginBridge pluginBridge2 = this.content;
                if (finishedUrl != null) {
                    HttpUrl resultUrl = com.bumptech.glide.e_2.K(finishedUrl);
                    if (resultUrl == null) {
                        return Unit.INSTANCE;
                    }
                    FlowUtils.update(pluginBridge2.loading, Boolean.FALSE);
                    // pluginToken receives the URL of the page that just finished.
                    pluginBridge2.pluginToken = finishedUrl;
                    String pendingUrl = pluginBridge2.pendingUrl;
                    // Pending push data is dropped once another page finishes: pendingUrl A with
                    // finishedUrl B clears both fields, while finishing A itself keeps them; a
                    // null finishedUrl changes nothing.
                    if (pendingUrl != null && !finishedUrl.equals(pendingUrl)) {
                        pluginBridge2.pendingUrl = null;
                        pluginBridge2.pendingParams = null;
                    }
                }
                return Unit.INSTANCE;
            default:
                WebResourceResponse it = (WebResourceResponse) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                PluginBridge pluginBridge3 = this.content;
                // 498 signals an invalid token
                if (it.getStatusCode() == 498) {
                    Plugin plugin2 = pluginBridge3.plugin;
                    // The refresh job starts only when the plugin allows it, and it runs in the
                    // view model's scope on the background dispatcher.
                    if (plugin2 != null && plugin2.allowTokenRefresh) {
                        AppViewModel origin = pluginBridge3.context.viewModel();
                        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(origin);
                        CoroutineContext coroutineContext = androidx.lifecycle.ViewModelKt.getViewModelScope(origin).getCoroutineContext();
                        CoroutineRunner.launch(scope, coroutineContext.plus(CoroutineDispatchers.background), null, new RefreshTokenJob(origin, null), 2);
                    }
                    // loading is set even when no refresh starts, so every 498 shows the error
                    // view.
                    FlowUtils.update(pluginBridge3.loading, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    /** The event call under the name PluginWebViewClient uses. */
    public final Object onEvent(Object value) {
        return invoke(value);
    }
}
