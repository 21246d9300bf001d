/*
 * Observes values for a PluginWebView, with kind choosing the action: kind 0 reloads the view at a
 * new URL while keeping its current InlinePluginParams, and any other kind installs the received
 * params with setParams.
 */
package app.webview;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import app.util.FlowUtils;

import app.lifecycle.ValueObserver;

public final class PluginWebViewUpdater implements ValueObserver {
    public final int kind;
    public final PluginWebView webInterface;

    public PluginWebViewUpdater(PluginWebView pluginWebView, int kind) {
        this.kind = kind;
        this.webInterface = pluginWebView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                String url = (String) obj;
                // A null value does nothing, and a URL is loaded only when the view already has
                // params.
                if (url != null) {
                    InlinePluginParams pluginParams = this.webInterface.params;
                    if (pluginParams != null) {
                        // Every field but url is copied from the current params, so token, user
                        // agent, udid and forceReload carry over.
                        this.webInterface.loadWithParams(new InlinePluginParams(url, pluginParams.accessToken, pluginParams.useCustomUserAgent, pluginParams.container, pluginParams.sendUdid, pluginParams.udid, pluginParams.refreshOnFocus, pluginParams.forceReload));
                    }
                    PluginBridge bridge = this.webInterface.webController;
                    if (bridge != null) {
                        // Clearing urlLiveData after use keeps the same URL from being applied
                        // again; this happens even when no params were there to load.
                        FlowUtils.update(bridge.urlLiveData, null);
                    }
                } else {
                    int i = PluginWebView.DEFAULT_FLAGS;
                }
                break;
            default:
                InlinePluginParams pluginParams2 = (InlinePluginParams) obj;
                int i2 = PluginWebView.DEFAULT_FLAGS;
                this.webInterface.setParams(pluginParams2);
                break;
        }
    }
}
