/*
 * Opens a plugin page. The Plugin is serialised to JSON with the Moshi instance from
 * JsonCodec.get() and put into a variables map under plugin, with pluginUrlParams added when
 * params are given. That map and the new context's share data are packed into a
 * NavDestinationVariables parcelable. The parcelable goes into a Bundle under
 * navDestinationVariables, and the view's NavController then navigates to R.id.to_plugin. The body
 * never suspends.
 */
package app.navigation2;
import com.renmetix.androidcore.R;
import navigation.AppNavigator;

import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Map;

import adapters.JsonDefaults;
import convert.MapJson;
import app.json.JsonCodec;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.squareup.moshi.Moshi;
import navcalls.NavigationCalls;
import androidx.navigation.Navigation;
import contexts.NavigationContext;

public final class OpenPluginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppNavigator owner;
   public final Map params;
   public final Plugin plugin;
   public final View view;

   /**
    * The argument order differs from the field order; create must pass them back in this order:
    * view, plugin, continuation, params, owner.
    */
   public OpenPluginCoroutine(View view, Plugin pl, Continuation continuation, Map params, AppNavigator owner) {
      super(2, continuation);
      this.owner = owner;
      this.params = params;
      this.plugin = pl;
      this.view = view;
   }

   @Override
   public final Continuation create(Object object, Continuation continuation) {
      Plugin plugin = this.plugin;
      Continuation continuation2 = new OpenPluginCoroutine(this.view, plugin, continuation, this.params, this.owner);
      return continuation2;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I(object);
      NavigationContext context = new NavigationContext(this.owner.navigation); // the plugin page's context below the root: a web page the navigator pushes
      context.active = true;
      Plugin plugin = this.plugin;
      Map params = this.params;
      Map variables;
      // Example: params {id=5} gives {plugin=<json>, pluginUrlParams={id=5}}, while null params
      // give just {plugin=<json>} with no pluginUrlParams key at all.
      if (params != null) {
         Pair[] pairs = new Pair[2];
         Moshi jsonCodec = JsonCodec.get();
         String pluginJson = jsonCodec.adapter(Plugin.class, JsonDefaults.EMPTY_ANNOTATIONS, null).toJson(plugin);
         pairs[0] = new Pair("plugin", pluginJson);
         pairs[1] = new Pair("pluginUrlParams", params);
         variables = MapsKt.mapOf(pairs);
      } else {
         Moshi jsonCodec = JsonCodec.get();
         String pluginJson = jsonCodec.adapter(Plugin.class, JsonDefaults.EMPTY_ANNOTATIONS, null).toJson(plugin);
         variables = MapsKt.mapOf(new Pair("plugin", pluginJson));
      }

      Bundle bdl = new Bundle();
      // The whole variables map, params included, goes through MapJson.toJsonObject, and the
      // Bundle holds only this one parcelable.
      bdl.putParcelable("navDestinationVariables",
            new NavDestinationVariables(context.getShareData(), MapJson.toJsonObject(variables)));
      View view = this.view;
      // With no view there is nothing to navigate from: the body returns null instead of Unit, and
      // invoke passes that null on to its caller.
      if (view != null) {
         NavigationCalls.navigate(Navigation.findNavController(view), R.id.to_plugin, bdl, 12);
         return Unit.INSTANCE;
      }

      return null;
   }

   /**
    * Unlike a plain launch helper, this returns whatever the body returned, so a missing view
    * shows up as a null result.
    */
   @Override
   public final Object invoke(Object object, Object continuation) {
      CoroutineScope scope = (CoroutineScope) object;
      return ((OpenPluginCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
