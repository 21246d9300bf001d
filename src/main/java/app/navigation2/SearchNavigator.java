/*
 * Coroutine body that opens the search screen for a ProfileCollectionNode from a given view.
 * invokeSuspend checks the node is not null and puts its share data into a NavDestinationVariables
 * bundle with no variable map. It then passes the bundle and the to_search action to
 * ConversationTypeConverter.F, using what DateConverter.l returns for the view. invoke builds a
 * fresh instance through create and runs it immediately.
 */
package app.navigation2;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import app.channels.ProfileCollectionNode;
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

public final class SearchNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileCollectionNode profileNode;
    public final View view;

    public SearchNavigator(ProfileCollectionNode profileCollectionNode, View view, Continuation continuation) {
        super(2, continuation);
        this.profileNode = profileCollectionNode;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured node and view into a new instance tied to the given continuation;
        // the scope argument is dropped.
        return new SearchNavigator(this.profileNode, this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ProfileCollectionNode profileCollectionNode = this.profileNode;
        // A null node stops here with the parameter name context, and no navigation happens.
        Intrinsics.checkNotNullParameter(profileCollectionNode, "context");
        Bundle bundle = new Bundle();
        bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(profileCollectionNode.getShareData(), null));
        ConversationTypeConverter.F(DateConverter.l(this.view), R.id.to_search, bundle, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SearchNavigator searchNavigator = (SearchNavigator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchNavigator.invokeSuspend(unit);
        return unit;
    }
}
