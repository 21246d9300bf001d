/*
 * Coroutine body that opens the component screen for a ChannelContext through a given
 * NavController. invokeSuspend starts from the captured variables, or from an empty LinkedHashMap
 * when none were given, adds a componentType entry taken from the context's current thumbnail
 * value, and sends the result with the context's share data under the navDestinationVariables key
 * via the to_component action. invoke makes a fresh instance through create and runs it
 * immediately.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ChannelContext;
import app.channels.ComponentType;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import I4.ConversationTypeConverter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import zb.ContextScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ComponentNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map variables;
    public final ChannelContext channelContext;
    public final androidx.navigation.NavController navController;

    public ComponentNavigator(Continuation continuation, Map map, androidx.navigation.NavController navController, ChannelContext channelContext) {
        super(2, continuation);
        this.variables = map;
        this.channelContext = channelContext;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ComponentNavigator(continuation, this.variables, this.navController, this.channelContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map map;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        Map map2 = this.variables;
        // A null map still yields a bundle carrying componentType alone, so the destination always
        // receives at least that key.
        if (map2 != null) {
            // The captured map goes through eb.C_2.k0 first, and componentType is then put into
            // what that returns rather than directly into this.variables.
            map = eb.C_2.k0(map2);
        } else {
            map = new LinkedHashMap();
        }
        ChannelContext channelContext = this.channelContext;
        // Casts the current thumbnail value to ComponentType and stores its l field; a value of
        // another type would fail the cast here.
        map.put("componentType", ((ComponentType) channelContext.thumbnail.getValue()).l);
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContext.getShareData(), ContextScopes.C(map)));
        ConversationTypeConverter.F(this.navController, R.id.to_component, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ComponentNavigator componentNavigator = (ComponentNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        componentNavigator.invokeSuspend(unit);
        return Unit.INSTANCE;
    }
}
