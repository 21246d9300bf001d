/*
 * A tab view model that shows either a native plugin or a plain web page for a context node,
 * chosen from the source map. The constructor works in this order. It subscribes to chrome updates
 * and sets up a lazy web holder and the error texts. It then resolves the tab type and plugin and
 * derives the page type and the tracked content URL. Next it creates a PluginBridge, attaches it
 * to the holder's web view, and shows the chrome as a popup or a tab according to context.active.
 * onCleared deletes any pending camera image held by the bridge's chrome client.
 */
package ui.plugin;

import app.actions2.ComponentFactory;
import app.actions2.DispatchLambda;

import android.net.Uri;

import com.renmetix.androidcore.engine.plugin.Plugin;

import app.ui.ObjectFactory;

import app.navigation.HeaderItem;

import com.squareup.moshi.Moshi;

import app.conditions.ConditionKeys;
import app.json.JsonCodec;

import kotlin.Lazy;

import app.conversation2.ConversationMapper;

import app.listitems.ListItemHelper;

import app.channels.ContextNode;

import app.plugin.PluginFactory;

import qualifiers.Qualifiers;

import okhttp3.HttpUrl;

import app.i18n.StringKey;

import app.style.IconType;

import support.FlowKt;

import tabparsing.TabTypes;

import navigation.TabType;

import analytics.ContentType;
import analytics.PageViewEventData;
import analytics.PageType;

import app.events.DispatchOnceLiveData;
import app.events.TrackedViewModel;

import app.webview.PluginWebChromeClient;
import app.webview.PluginBridge;
import app.webview.FontSize;

import java.util.Map;

public final class PluginTab extends TrackedViewModel {
    public final ContextNode context;
    public final PageViewEventData currentContent;
    public final PageType currentPage;
    public final Lazy emptyState;
    public final String errorMessage;
    public final String errorTitle;
    public final Lazy holder;
    public final HeaderItem refreshAction;
    public final Map sourceInfo;
    public final ListItemHelper store;
    public final DispatchOnceLiveData singleEvents;
    public final PluginBridge webController;

    public PluginTab(ContextNode contextNode, Map map, ListItemHelper navigator) {
        super(contextNode);
        this.context = contextNode;
        this.sourceInfo = map;
        this.store = navigator;
        FlowKt.collect(contextNode.getChrome().updates, new ConversationMapper(27));
        this.singleEvents = new DispatchOnceLiveData();
        // The holder is lazy: it is built on the first getHolder call, which happens later in this
        // constructor.
        this.holder = com.bumptech.glide.d_2.F(new ComponentFactory(this, 25));
        this.errorTitle = contextNode.getStrings().get(StringKey.EMPTY_ERROR_TITLE);
        this.errorMessage = contextNode.getStrings().get(StringKey.EMPTY_ERROR_MESSAGE);
        this.emptyState = com.bumptech.glide.d_2.F(new ObjectFactory(13));
        TabType tabType;
        String tabTypeName;
        // tabType stays null when there is no map or no string under "tabType", and that keeps the
        // plugin path open.
        if (map != null && (tabTypeName = (String) ConditionKeys.lookup("tabType", map, true).getAs(String.class, false)) != null) {
            tabType = TabTypes.fromValue(tabTypeName);
        } else {
            tabType = null;
        }
        // The plugin comes from the source's JSON if it parses, else it is built from the source data.
        Plugin plugin;
        // A URL tab type, or no map at all, means no plugin, so the page falls through to the web
        // case below.
        if (tabType == TabType.URL || map == null) {
            plugin = null;
        } else {
            String pluginJson = (String) ConditionKeys.lookup("plugin", map, true).getAs(String.class, false);
            if (pluginJson != null) {
                plugin = null;
                // A parse failure is swallowed and leaves plugin null. In that case, or when
                // parsing yields null, the plugin is built from the source data instead.
                try {
                    Moshi jsonMapper = JsonCodec.getMapper();
                    plugin = (Plugin) jsonMapper.adapter(Plugin.class, Qualifiers.DEFAULT, null).fromJson(pluginJson);
                } catch (Throwable unused) {
                }
                if (plugin == null) {
                    plugin = PluginFactory.createPluginFromData(this.sourceInfo, this.context.getChannelData(), null);
                }
            } else {
                plugin = PluginFactory.createPluginFromData(this.sourceInfo, this.context.getChannelData(), null);
            }
        }
        // The page type is PLUGIN exactly when a plugin object exists here. The content type below
        // follows the same test.
        this.currentPage = plugin != null ? PageType.PLUGIN : PageType.WEB;
        PageViewEventData content;
        if (plugin != null) {
            Map sourceMap = this.sourceInfo;
            String entryPointUrl;
            HttpUrl entryPoint;
            // The plugin's own url is used when the map is missing, when "entryPointUrl" holds no
            // string, or when the conversion of that string yields null.
            if (sourceMap == null || (entryPointUrl = (String) ConditionKeys.lookup("entryPointUrl", sourceMap, true).getAs(String.class, true)) == null
                    || (entryPoint = com.bumptech.glide.e_2.K(entryPointUrl)) == null) {
                entryPoint = plugin.url;
            }
            String url = entryPoint.toString();
            content = new PageViewEventData(ContentType.PLUGIN, url);
        } else {
            ContentType contentType = ContentType.WEB;
            Map sourceMap = this.sourceInfo;
            String url;
            // With no map or no "url" string, the tracked web content uses an empty URL rather
            // than null.
            if (sourceMap == null || (url = (String) ConditionKeys.lookup("url", sourceMap, true).getAs(String.class, true)) == null) {
                url = "";
            }
            content = new PageViewEventData(contentType, url);
        }
        this.currentContent = content;
        // The font size is POPUP for an active context and TAB otherwise. It is null when there is
        // no plugin, which means a plain web page.
        PluginBridge controller = new PluginBridge(this.context, this.sourceInfo, plugin, plugin != null ? this.context.active ? FontSize.POPUP : FontSize.TAB : null);
        this.webController = controller;
        // Calling getHolder forces the lazy holder here, so the web view exists and has its
        // controller before the chrome is shown.
        PluginWebHolder webHolder = getHolder();
        webHolder.webView.setWebController(this.webController);
        ContextNode node = this.context;
        if (node.active) {
            node.getChrome().showAsPopup();
        } else {
            node.getChrome().showAsTab();
        }
        this.refreshAction = new HeaderItem(IconType.REFRESH, null, "refresh", null, null, new DispatchLambda(this, 27), 106);
    }

    // GUESS: clearUri is the view model's onCleared (nothing calls clearUri; the tab's chrome client is dropped with
    // the view model, so its pending camera file goes then).
    @Override
    public final void onCleared() {
        // Reading sessionLazy forces its value, so the chrome client is created at this point if
        // nothing created it earlier.
        Object value = this.webController.sessionLazy.getValue();
        PluginWebChromeClient pluginWebChromeClient = (PluginWebChromeClient) value;
        Uri uri = pluginWebChromeClient.cameraImageUri;
        // The uri is cleared whether the delete succeeds or throws, so no later call tries the
        // same file again.
        if (uri != null) {
            try {
                pluginWebChromeClient.appContext.getContentResolver().delete(uri, null, null);
                pluginWebChromeClient.cameraImageUri = null;
            } catch (Throwable unused) {
                pluginWebChromeClient.cameraImageUri = null;
            }
        }
    }

    @Override
    public final PageViewEventData getCurrentContent() {
        return this.currentContent;
    }

    @Override
    public final PageType getCurrentPage() {

        return this.currentPage;
    }

    public final PluginWebHolder getHolder() {
        // Returns the lazy value cast to PluginWebHolder, creating it on the first call.
        return (PluginWebHolder) this.holder.getValue();
    }
}
