/*
 * Keeps a single PluginWebView that can be attached and detached repeatedly without being rebuilt.
 * The view is created on a MutableContextWrapper around the given context. attachWebView hands it
 * to the inherited attachView, and detachWebView removes it from whatever ViewGroup currently
 * holds it.
 */
package ui.plugin;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import support.ObservableField;

public final class PluginWebHolder extends ObservableField {
    public final MutableContextWrapper contextWrapper;
    public final PluginWebView webView;

    public PluginWebHolder(Context context) {
        // The wrapper is kept in a field so that its base context can be swapped through
        // MutableContextWrapper.setBaseContext without recreating the web view.
        MutableContextWrapper wrapper = new MutableContextWrapper(context);
        this.contextWrapper = wrapper;
        this.webView = new PluginWebView(wrapper, null, 6);
    }

    @Override
    public final void attachWebView() {
        attachView(this.webView);
    }

    @Override
    public final void detachWebView() {
        PluginWebView pluginWebView = this.webView;
        ViewParent parent = pluginWebView.getParent();
        ViewParent viewParent = null;
        // Only a ViewGroup parent can remove the view. A view with no parent, or with a parent of
        // another kind, is left as it is.
        if (parent instanceof ViewGroup) {
            viewParent = parent;
        }
        ViewGroup viewGroup = (ViewGroup) viewParent;
        if (viewGroup != null) {
            viewGroup.removeView(pluginWebView);
        }
    }
}
