/*
 * Rebuilds the plugin page's InlinePluginParams each time the access token it observes changes. It
 * clears loading, builds the redirect URL from pendingParams if a push event left any, else from
 * urlParams, and publishes the result on the bridge's mediator.
 */
package app.webview;

import com.renmetix.androidcore.engine.plugin.Plugin;

import kotlin.Unit;

import app.core2.AppServices;

import app.util.FlowUtils;

import kotlin.jvm.functions.Function1;

import okhttp3.HttpUrl;

import java.util.Map;

public final class UrlChangeHandler implements Function1 {
    /**
     * container holds the refreshOnFocus flag that PluginBridge passes in.
     */
    public final boolean container;
    public final PluginBridge content;

    public UrlChangeHandler(PluginBridge pluginBridge, boolean refreshOnFocus) {
        this.content = pluginBridge;
        this.container = refreshOnFocus;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        PluginBridge pluginBridge = this.content;
        FlowUtils.update(pluginBridge.loading, Boolean.FALSE);
        Plugin plugin = pluginBridge.plugin;
        AppServices services = (AppServices) pluginBridge.context.getComponent().holder.value;
        Map map = pluginBridge.pendingParams;
        if (map == null) {
            map = pluginBridge.urlParams;
        }
        HttpUrl redirectUrl = plugin.buildRedirectUrl(services.deviceInfo, null, map);
        // Mode 176 keeps the new token, the plugin's user-agent choice and the bridge's FontSize,
        // and sets sendUdid false and udid null.
        FlowUtils.update(pluginBridge.mediator, new InlinePluginParams(redirectUrl.toString(), it, plugin.useCustomUserAgent, pluginBridge.container, false, null, this.container, 176));
        return Unit.INSTANCE;
    }
}
