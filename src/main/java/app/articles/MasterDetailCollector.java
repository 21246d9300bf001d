/*
 * Coroutine body that starts a master-detail fragment's data flow: it asks the view model to load,
 * then watches its content and status LiveData. invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend at once; the body never suspends. Both observers are
 * registered with the fragment's view lifecycle owner, so they stop receiving updates when that
 * view's lifecycle ends.
 */
package app.articles;

import app.magazine.paging.MagazineViewModel;
import app.index.FunctionObserver;
import app.cache.channel.CellBindingLambda;
import app.cache.channel.SwitchLambda;
import app.ui.binding.BaseFragmentBinding;

import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MasterDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragmentBinding articleSource;
    public final MasterDetailFragment fragment;

    public MasterDetailCollector(MasterDetailFragment masterDetailFragment, BaseFragmentBinding baseFragmentBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = masterDetailFragment;
        this.articleSource = baseFragmentBinding;
    }

    @Override // jb.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MasterDetailCollector(this.fragment, this.articleSource, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MasterDetailCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // jb.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MasterDetailFragment masterDetailFragment = this.fragment;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Applied to the incoming result before any work; it sits outside the try, so anything it
        // throws propagates to the caller.
        com.bumptech.glide.e_2.I(obj);
        try {
            // viewModel is read again before each use; a null read at any point throws the
            // uninitialized-property error, which the catch swallows, leaving earlier steps such
            // as load and the content observer in effect.
            MagazineViewModel magazineViewModel = masterDetailFragment.viewModel;
            if (magazineViewModel != null) {
                magazineViewModel.load();
                MagazineViewModel magazineViewModel2 = masterDetailFragment.viewModel;
                if (magazineViewModel2 != null) {
                    LiveData contentData = magazineViewModel2.contentData;
                    LifecycleOwner owner = masterDetailFragment.getViewLifecycleOwner();
                    BaseFragmentBinding baseFragmentBinding = this.articleSource;
                    // Each content value reaches SwitchLambda(7, fragment, binding) through a
                    // FunctionObserver.
                    contentData.observe(owner, new FunctionObserver(new SwitchLambda(7, masterDetailFragment, baseFragmentBinding), 3));
                    MagazineViewModel magazineViewModel3 = masterDetailFragment.viewModel;
                    if (magazineViewModel3 != null) {
                        LiveData statusData = magazineViewModel3.statusData;
                        LifecycleOwner owner2 = masterDetailFragment.getViewLifecycleOwner();
                        // Status values go to a separate CellBindingLambda(4), which gets neither
                        // the fragment nor the binding.
                        statusData.observe(owner2, new FunctionObserver(new CellBindingLambda(4), 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } catch (Throwable unused) {
        }
        // Any throwable from loading or observing was dropped above, so the caller sees a normal
        // completion with Unit.
        return Unit.INSTANCE;
    }
}
