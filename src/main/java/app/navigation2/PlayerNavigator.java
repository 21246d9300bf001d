/*
 * Coroutine body that opens the player screen for a ChannelContext through a given NavController.
 * invokeSuspend checks the context is not null, then bundles its share data with the optional
 * variables map and passes the to_player action to ConversationTypeConverter.F. invoke makes a
 * copy via create and runs it at once. Apart from the null check it follows the same steps as
 * PlaybackNavigator.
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
import kotlin.jvm.internal.Intrinsics;
import zb.ContextScopes;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelContext channelContext;
    public final Map variables;
    public final androidx.navigation.NavController navController;

    public PlayerNavigator(Continuation continuation, Map map, androidx.navigation.NavController navController, ChannelContext channelContext) {
        super(2, continuation);
        this.channelContext = channelContext;
        this.variables = map;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Carries the same map, controller and context into a new instance bound to the given
        // continuation; the scope argument is not used.
        return new PlayerNavigator(continuation, this.variables, this.navController, this.channelContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ChannelContext channelContext = this.channelContext;
        // A null context fails here with the name context, before the bundle is created.
        Intrinsics.checkNotNullParameter(channelContext, "context");
        Bundle bundle = new Bundle();
        Map map = this.variables;
        // With variables null, the bundle carries only the share data and a null variable map.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(channelContext.getShareData(), map != null ? ContextScopes.C(map) : null));
        ConversationTypeConverter.F(this.navController, R.id.to_player, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlayerNavigator playerNavigator = (PlayerNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerNavigator.invokeSuspend(unit);
        return unit;
    }
}
