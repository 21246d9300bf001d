/*
 * Coroutine body that opens the player screen for a ChannelContext through a given NavController.
 * invokeSuspend wraps the context's share data and the optional variables map in
 * NavDestinationVariables and hands it to ConversationTypeConverter.F with the to_player action.
 * invoke creates a fresh instance via create and runs the body straight away.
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

public final class PlaybackNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelContext channelContext;
    public final Map variables;
    public final androidx.navigation.NavController navController;

    public PlaybackNavigator(Continuation continuation, Map map, androidx.navigation.NavController navController, ChannelContext channelContext) {
        super(2, continuation);
        this.channelContext = channelContext;
        this.variables = map;
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The constructor takes the continuation first, then map, controller and context, which
        // differs from the field order.
        return new PlaybackNavigator(continuation, this.variables, this.navController, this.channelContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        Bundle bundle = new Bundle();
        Map map = this.variables;
        // A null variables map is passed on as null rather than converted, so the player receives
        // share data alone. The context is not checked before getShareData is called on it.
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(this.channelContext.getShareData(), map != null ? ContextScopes.C(map) : null));
        ConversationTypeConverter.F(this.navController, R.id.to_player, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PlaybackNavigator playbackNavigator = (PlaybackNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackNavigator.invokeSuspend(unit);
        return unit;
    }
}
