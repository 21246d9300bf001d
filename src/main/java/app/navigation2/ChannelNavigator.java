/*
 * Coroutine body that opens the channel screen for an ArticleCell. invokeSuspend checks the cell
 * is not null, puts its share data into a NavDestinationVariables bundle with no variable map, and
 * hands the bundle and the to_channel action to ConversationTypeConverter.F, using what
 * DateConverter.l returns for the view. invoke copies the instance through create and runs the
 * body straight away.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import app.channels.ArticleCell;
import app.settings.DateConverter;

import com.renmetix.androidcore.android.NavDestinationVariables;

import kotlin.coroutines.Continuation;
import I4.ConversationTypeConverter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChannelNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleCell articleCell;
    public final View view;

    public ChannelNavigator(ArticleCell articleCell, View view, Continuation continuation) {
        super(2, continuation);
        this.articleCell = articleCell;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChannelNavigator(this.articleCell, this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ArticleCell articleCell = this.articleCell;
        // A null cell fails here with the parameter name context, before any bundle is built.
        Intrinsics.checkNotNullParameter(articleCell, "context");
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(articleCell.getShareData(), null));
        ConversationTypeConverter.F(DateConverter.l(this.view), R.id.to_channel, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ChannelNavigator channelNavigator = (ChannelNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        channelNavigator.invokeSuspend(unit);
        return unit;
    }
}
