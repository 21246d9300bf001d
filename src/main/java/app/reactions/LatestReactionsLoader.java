/*
 * Coroutine body that starts the latest-reactions screen from its fragment. On the first run for a
 * view model it builds and emits the top bar, reports whether the context is active, and launches
 * ReactionLoadJob. Every run also launches ReactionsRefreshJob in the view model's scope. The view
 * model's isLoading flag is what limits the setup and load to one run while refresh starts each
 * time.
 */
package app.reactions;

import Lc.B_2;
import kotlinx.coroutines.CoroutineScope;

import app.actions2.TopBarPage;
import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.i18n.StringKey;
import app.navigation.NavigationBarConfig;
import app.util.FlowUtils;
import comments.CommentsScreenConfig;
import com.renmetix.androidcore.content.reactions.LatestReactionsFragment;

import kotlin.Unit;

import g2.h0_2;


import kotlin.jvm.functions.Function2;

import tb.k;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LatestReactionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatestReactionsFragment fragment;

    public LatestReactionsLoader(LatestReactionsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LatestReactionsLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it at once, returning Unit rather
        // than any suspension marker.
        LatestReactionsLoader loader = (LatestReactionsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        LatestReactionsViewModel viewModel = this.fragment.viewModel;
        // The loader needs the fragment's viewModel assigned before it runs; a null one stops it
        // here.
        if (viewModel == null) {
            k.n("viewModel");
            throw null;
        }
        ContextNode context = viewModel.context;
        if (!viewModel.isLoading) {
            // isLoading is set before any work, so a later run skips the top bar and the load job.
            viewModel.isLoading = true;
            final CommentsScreenConfig model2 =
                    viewModel.styleParams;
            Map args = viewModel.args;
            String summary;
            // The title comes from the "title" entry of the args when it yields a string, for
            // example "Reactions"; with no args or no such value the translated default title is
            // used.
            if (args == null || (summary = (String) ConditionKeys.find("title", args, true)
                    .valueAs(String.class, true)) == null) {
                summary = context.getSessionState().translate(StringKey.LATEST_REACTIONS_TITLE);
            }
            final NavigationBarConfig model = TopBarPage.createTopBar(model2, summary, true,
                    null, false, 28
            );
            FlowUtils.emit(viewModel.liveEvents, model);
            // The screen is told active or inactive from context.active as it stands when the
            // loader runs.
            if (context.active) {
                context.getScreen().onActive();
            } else {
                context.getScreen().onInactive();
            }
            Sc.e_2 ioDispatcher = Lc.L_2.a;
            B_2.z(
                    h0_2.j(viewModel),
                    h0_2.j(viewModel).l.m(
                            Sc.d_2.n), null,
                    new ReactionLoadJob(viewModel, null), 2
            );
        }
        // This launch sits outside the isLoading check, so each run of the loader starts another
        // refresh job.
        B_2.z(h0_2.j(viewModel),
                h0_2.j(viewModel).l, null,
                new ReactionsRefreshJob(viewModel, null), 2
        );
        return Unit.INSTANCE;
    }
}
