/*
 * Turns a clicked View into one of six actions, chosen by kind, all working from the same target
 * node and argument map. Kinds 0 and 1 call the node's navigator directly; the others pull a key
 * or a plugin out of the map, or pass everything on, and hand a coroutine object to Lc.B_2.z.
 */
package app.navigation;

import Lc.Z_2;
import android.view.View;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import navigation.AppNavigator;
import app.plugin.PluginFactory;
import com.renmetix.androidcore.engine.plugin.Plugin;
import java.util.Map;

public final class NavigationHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Map arguments;
    public final ContextNode target;

    /**
     * Both constructors store the same three fields; they differ only in argument order.
     */
    public NavigationHandler(Map map, ContextNode contextNode, int i) {
        this.kind = i;
        this.arguments = map;
        this.target = contextNode;
    }

    public NavigationHandler(ContextNode contextNode, Map map, int i) {
        this.kind = i;
        this.target = contextNode;
        this.arguments = map;
    }

    @Override
    public final Object invoke(Object obj) {
        Plugin plugin;
        int i = this.kind;
        // The cast happens before the switch, so every kind requires a View, or null, as its
        // argument.
        View view = (View) obj;
        ContextNode contextNode = this.target;
        Map map = this.arguments;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                tb.k.g(view, "view");
                AppNavigator access = contextNode.getAccess();
                access.openSection(view, map);
                return unit;
            case 1:
                tb.k.g(view, "view");
                AppNavigator access2 = contextNode.getAccess();
                access2.openNewPost(view, map, contextNode);
                return unit;
            case 2:
                tb.k.g(view, "view");
                if (map != null) {
                    // Only a non-null value under "article" goes on; a null map or a null lookup
                    // result makes the click do nothing.
                    String str = (String) ConditionKeys.lookup("article", map, true).get(String.class, true);
                    if (str != null) {
                        Lc.B_2.z(Z_2.l, null, null, new OpenKeyWrapperCoroutine(contextNode, view, str, null), 3);
                    }
                }
                return unit;
            case 3:
                tb.k.g(view, "view");
                if (map != null) {
                    // Same as kind 2, but reads the "channel" key and uses the alternative open
                    // coroutine.
                    String str2 = (String) ConditionKeys.lookup("channel", map, true).get(String.class, true);
                    if (str2 != null) {
                        Lc.B_2.z(Z_2.l, null, null, new OpenKeyAltWrapperCoroutine(contextNode, view, str2, null), 3);
                    }
                }
                return unit;
            case 4:
                tb.k.g(view, "view");
                if (map != null) {
                    // The plugin is built from the arguments and the node's channel data; a null
                    // map or a null plugin means nothing runs.
                    plugin = PluginFactory.createPluginFromData(map, contextNode.getChannelData(), null);
                } else {
                    plugin = null;
                }
                if (plugin != null) {
                    Lc.B_2.z(Z_2.l, null, null, new RunPluginWrapperCoroutine(contextNode, plugin, view, null), 3);
                }
                return unit;
            default:
                tb.k.g(view, "it");
                // The map goes along as it is, even when null.
                Lc.B_2.z(Z_2.l, null, null, new ShowContentCoroutine(contextNode, view, map, null), 3);
                return unit;
        }
    }
}
