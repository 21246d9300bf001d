/*
 * Coroutine body for a magazine screen that refreshes the fragment's view model and then binds two
 * of its LiveData fields to the screen. titleField drives a SwitchLambda that holds the fragment
 * and the grid binding, and loadingField drives a CellBindingLambda. Both observers are tied to
 * the fragment's view lifecycle owner, so they stop with the view, not with the fragment. Nothing
 * here suspends, so one invokeSuspend call does all the work.
 */
package app.magazine.paging;

import app.cache.channel.CellBindingLambda;
import app.cache.channel.SwitchLambda;
import app.index.FunctionObserver;
import app.ui.binding.GridScreenBinding;

import kotlin.ResultKt;
import com.renmetix.androidcore.content.magazine.MagazineFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FragmentStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagazineFragment fragment;
    public final GridScreenBinding binding;

    public FragmentStateCollector(MagazineFragment magazineFragment, GridScreenBinding gridScreenBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = magazineFragment;
        this.binding = gridScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FragmentStateCollector(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FragmentStateCollector collector = (FragmentStateCollector) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit and drops what invokeSuspend returns; this body never suspends, so
        // that value is Unit either way.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            MagazineViewModel viewModel = this.fragment.getViewModel();
            // The refresh is requested before observing; a LiveData that already holds a value
            // delivers it to each new observer once the owner is at least started.
            viewModel.refresh();
            MagazineViewModel viewModel2 = this.fragment.getViewModel();
            LiveData titleField = viewModel2.titleField;
            // If any step in the try throws, the steps after it do not run, so a failure before
            // the second observe leaves loadingField unobserved.
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            SwitchLambda switchLambda = new SwitchLambda(6, this.fragment, this.binding);
            titleField.observe(viewLifecycleOwner, new FunctionObserver(switchLambda, 2));
            MagazineViewModel viewModel3 = this.fragment.getViewModel();
            LiveData loadingField = viewModel3.loadingField;
            LifecycleOwner viewLifecycleOwner2 = this.fragment.getViewLifecycleOwner();
            CellBindingLambda cellBindingLambda = new CellBindingLambda(4);
            loadingField.observe(viewLifecycleOwner2, new FunctionObserver(cellBindingLambda, 2));
        } catch (Throwable throwable) {
            // Failures while binding the observers are ignored.
        }
        return Unit.INSTANCE;
    }
}
