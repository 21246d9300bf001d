/*
 * Coroutine block that opens a screen for a tag string. It passes the single pair ("tag", tag) to
 * eb.D_2.a0 and hands the Map it returns to the navigator's openScreenWithParams, together with
 * the stored view and the navigator's navigation root. create copies navigator, view and tag into
 * a new block for a new continuation, and invoke runs that copy once and returns Unit. The body
 * does not suspend.
 */
package app.navigation2;
import navigation.AppNavigator;

import android.view.View;

import app.channels.RootNode;

import java.util.Map;

public final class TagNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppNavigator navigator;
    public final String tag;
    public final View view;

    public TagNavigation(AppNavigator contentNavigator, View view, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = contentNavigator;
        this.view = view;
        this.tag = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        View view = this.view;
        String tag = this.tag;
        return new TagNavigation(this.navigator, view, tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagNavigation block = (TagNavigation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        com.bumptech.glide.e_2.I(obj);
        // The root node is read when the block runs, not when it is created, so it reflects the
        // navigator's navigation field at that moment.
        RootNode node = this.navigator.navigation;
        // Example: tag "sports" gives the pair ("tag", "sports"); a null tag still yields the
        // pair, with a null value.
        Map map = eb.D_2.a0(new kotlin.Pair("tag", this.tag));
        this.navigator.openScreenWithParams(this.view, map, node);
        return unit;
    }
}
