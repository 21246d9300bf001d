/*
 * Coroutine body that wires the channel list fragment to its view model. It first loads the
 * session's screen. It then observes reorderEnabledObservable with a mode-0
 * ChannelListFlowObserver, which attaches or detaches drag handling, and observes selection with a
 * mode-1 observer, which starts drags on the chosen view. Both observers are bound to the
 * fragment's view lifecycle owner. The body never suspends and finishes in a single pass.
 */
package app.channellist;

import app.index.FunctionObserver;
import app.ui.binding.GridScaffoldBinding;

import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelListSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelListFragment fragment;
    public final GridScaffoldBinding recyclerView;

    public ChannelListSetupCoroutine(ChannelListFragment fragment, GridScaffoldBinding recyclerView, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelListSetupCoroutine(this.fragment, this.recyclerView, completion);
    }

    /**
     * Builds a fresh instance through create and runs its body straight away; the body's result is
     * discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ChannelListSetupCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I($result);
        // viewModel is read again before each use, and a null read throws the
        // uninitialized-property exception, so the fragment must set it before this runs.
        ChannelOrderViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            viewModel.getSession().getScreen().load();
            ChannelOrderViewModel reorderViewModel = this.fragment.viewModel;
            if (reorderViewModel != null) {
                reorderViewModel.reorderEnabledObservable.observe(this.fragment.getViewLifecycleOwner(), new FunctionObserver(new ChannelListFlowObserver(this.fragment, this.recyclerView), 1));
                ChannelOrderViewModel selectionViewModel = this.fragment.viewModel;
                if (selectionViewModel != null) {
                    selectionViewModel.selection.observe(this.fragment.getViewLifecycleOwner(), new FunctionObserver(new ChannelListFlowObserver(this.recyclerView, this.fragment), 1));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
