/*
 * Finds which bottom navigation tab shows a given plugin and hands the answer back to a waiting
 * coroutine. When called with an activity, it walks the items of R.id.app_navigation, rebuilds a
 * Plugin for each PLUGIN entry that has options, and compares its uniqueIdentifier with the
 * target's. The matching position is written into the shared selected holder before the
 * continuation resumes with Unit, so the resumed code can read it. With no match or no items,
 * selected keeps its previous value.
 */
package app.navigation2;
import com.renmetix.androidcore.R;
import navigation.AppNavigator;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.events.ResultCallback;
import app.conditions.ConditionKeys;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import menus.NavigationMenus;
import app.channels.ContextNode;
import app.plugin.PluginFactory;
import tabs.IconImageResult;
import tabs.ItemType;
import androidx.appcompat.app.AppCompatActivity;
import okhttp3.HttpUrl;

public final class PluginTabCallback implements ResultCallback {
   public final Continuation continuation;
   public final Plugin plugin;
   public final Ref.ObjectRef selected;
   public final AppNavigator owner;

   public PluginTabCallback(Continuation continuation, Plugin plugin, Ref.ObjectRef selected, AppNavigator owner) {
      this.continuation = continuation;
      this.plugin = plugin;
      this.selected = selected;
      this.owner = owner;
   }

   @Override
   public final void onResult(AppCompatActivity activity) {
      ContextNode contextNode = this.owner.navigation;
      View view = activity.findViewById(R.id.app_navigation);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      List list = NavigationMenus.getItems((BottomNavigationView) view);
      if (!list.isEmpty()) {
         Iterator iterator = list.iterator();
         int i = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int index = i + 1;
            // Reset for every entry, so a plugin built for an earlier tab can never match on
            // behalf of this one.
            Plugin optionsPlugin = null;
            // i turns negative only after the int counter overflows, which would take more than
            // Integer.MAX_VALUE items.
            if (i < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }
            IconImageResult entry = (IconImageResult) next;
            if (entry.type == ItemType.PLUGIN) {
               Map options = entry.options;
               if (options != null) {
                  // A url option that yields a non-null HttpUrl builds the plugin from that url;
                  // otherwise, or when there is no url, the plugin is built from the whole options
                  // map.
                  String url = (String) ConditionKeys.lookup("url", options, true).valueAs(String.class, false);
                  if (url != null) {
                     HttpUrl parsedUrl = com.bumptech.glide.e_2.K(url);
                     if (parsedUrl != null) {
                        optionsPlugin = PluginFactory.fromUrl(parsedUrl, contextNode.getChannelData(), null);
                     } else {
                        optionsPlugin = PluginFactory.fromOptions(options, contextNode.getChannelData(), null);
                     }
                  } else {
                     optionsPlugin = PluginFactory.fromOptions(options, contextNode.getChannelData(), null);
                  }
               }

               if (optionsPlugin != null && Intrinsics.areEqual(optionsPlugin.uniqueIdentifier, this.plugin.uniqueIdentifier)) {
                  // There is no break, so if two tabs match, the later index wins. Example: target
                  // y with tabs [channel, plugin x, plugin y] stores 2.
                  this.selected.element = i;
               }
            }

            i = index;
         }
      }

      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
