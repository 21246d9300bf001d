/*
 * Coroutine body that opens the extras screen for a ChannelContext through a given NavController.
 * invokeSuspend reads the context's current contentState value as a map, packs it with the
 * context's share data into NavDestinationVariables, and passes the bundle with the to_extras
 * action to ConversationTypeConverter.F. invoke creates a new instance via create and runs its
 * body directly.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;

import app.channels.ChannelContext;

import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.Map;

import kotlin.coroutines.Continuation;
import I4.ConversationTypeConverter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import zb.ContextScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExtrasNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelContext channelContext;
    public final androidx.navigation.NavController navController;

    public ExtrasNavigator(ChannelContext channelContext, androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.channelContext = channelContext;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExtrasNavigator(this.channelContext, this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ChannelContext channelContext = this.channelContext;
        // The map is read at run time rather than captured at construction, so it reflects
        // contentState when the coroutine runs.
        Map map = (Map) channelContext.contentState.getValue();
        Bundle bundle = new Bundle();
        // When contentState holds null, the variables slot is null instead of an empty map, so the
        // destination receives share data alone.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContext.getShareData(), map != null ? ContextScopes.C(map) : null));
        ConversationTypeConverter.F(this.navController, R.id.to_extras, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ExtrasNavigator extrasNavigator = (ExtrasNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        extrasNavigator.invokeSuspend(unit);
        return unit;
    }
}
