/*
 * A zero-argument callback whose kind picks the job: 0 builds the bridge's PluginWebChromeClient,
 * 1 builds its PluginWebViewClient, and any other kind sets the bridge's loading flag, which also
 * shows the error view.
 */
package app.webview;

import kotlin.Unit;

import app.core2.AppServices;

import app.core2.ContextExtensionsKt;

import app.util.FlowUtils;

import kotlin.jvm.functions.Function0;

public final class WebErrorListener implements Function0 {
    public final int kind;
    public final PluginBridge container;

    public WebErrorListener(PluginBridge webInterface, int kind) {
        this.kind = kind;
        this.container = webInterface;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PluginWebChromeClient(((AppServices) this.container.context.getComponent().holder.value).context);
            case 1:
                PluginBridge webInterface = this.container;
                AppServices core = (AppServices) webInterface.context.getComponent().holder.value;
                // The client gets the bridge's handlers for a finished page (PageEventListener 2),
                // a load error (this class, kind 2) and an HTTP error (PageEventListener 3).
                PageEventListener onFinished = new PageEventListener(webInterface, 2);
                WebErrorListener onReceivedError = new WebErrorListener(webInterface, 2);
                PageEventListener onReceivedHttpError = new PageEventListener(webInterface, 3);

                return new PluginWebViewClient(ContextExtensionsKt.getComponents(core.context), onFinished, onReceivedError, onReceivedHttpError);
            default:
                PluginBridge pluginBridge = this.container;
                // This branch is reached through onError when a page fails; PageEventListener kind
                // 2 sets loading back to false once a page finishes.
                FlowUtils.update(pluginBridge.loading, Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    /** The event call under the name PluginWebViewClient uses. */
    public final Object onError() {
        return invoke();
    }
}
