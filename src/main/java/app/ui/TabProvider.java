/*
 * Lazy builders for an EmptyErrorViewModel. Kind 0 creates its plugin from the step params, and
 * any other kind wraps that plugin in a tab-presented PluginBridge view. The view kind reads the
 * plugin through owner.actionProvider.
 */
package app.ui;

import app.channels.RootNode;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.plugin.PluginFactory;
import app.webview.FontSize;
import app.webview.PluginBridge;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Map;

/** Lazy factories for the plugin of an {@link EmptyErrorViewModel} and for its view. */
public final class TabProvider implements kotlin.jvm.functions.Function0 {
  public final EmptyErrorViewModel owner;
  public final RootNode context;
  public final int kind;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        Map params = owner.getParams();
        Plugin plugin = null;
        if (params != null) {
          InfoProperty property = ConditionKeys.lookup("url", params, true);
          // A "url" entry that yields a non-null HttpUrl builds the plugin from that URL; a
          // missing or unusable one falls through to building from the whole params map.
          String url = (String) property.get(String.class, false);
          RootNode node = this.context;
          if (url != null) {
            okhttp3.HttpUrl httpUrl = com.bumptech.glide.e_2.K(url);
            if (httpUrl != null) {
              return PluginFactory.fromUrl(httpUrl, node.getChannelData(), null);
            }
          }

          plugin = PluginFactory.createPluginFromData(params, node.getChannelData(), null);
        }

        // Null when the step has no params.
        return plugin;
      }
      default: {
        EmptyErrorViewModel viewModel = this.owner;
        Plugin actionPlugin = (Plugin) viewModel.actionProvider.getValue();
        PluginBridge view;
        if (actionPlugin != null) {
          Map params = viewModel.getParams();
          FontSize presentation = FontSize.TAB;
          view = new PluginBridge(context, params, actionPlugin, presentation);
        } else {
          // No plugin means no view.
          view = null;
        }

        return view;
      }
    }
  }

  public TabProvider(final EmptyErrorViewModel owner, final RootNode context, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.context = context;
  }
}
