/*
 * Coroutine body that starts loading the profile detail screen for the fragment's view model. It
 * runs without suspending. It checks that the view model is set, and on the first pass it sets
 * isLoading, publishes the top bar configuration and launches ProfileRefreshCoroutine in the view
 * model's scope. invoke creates a fresh instance and runs it with Unit.
 */
package app.profile.detail;

import Lc.B_2;
import kotlinx.coroutines.CoroutineScope;

import app.navigation.NavigationBarConfig;

import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment;

import kotlin.Unit;

import g2.h0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileDetailFragment fragment;

    public ProfileDetailLoadCoroutine(ProfileDetailFragment _fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = _fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object _completion, kotlin.coroutines.Continuation $completion) {
        return new ProfileDetailLoadCoroutine(fragment, $completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ProfileDetailViewModel profileDetailViewModel = this.fragment.viewModel;
        // The fragment's viewModel is set late, so running this before it is assigned throws
        // UninitializedPropertyAccessException.
        if (profileDetailViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only the first run publishes the top bar and starts the refresh
        if (!profileDetailViewModel.isLoading) {
            // The flag is set before the refresh is launched, so a second run arriving meanwhile
            // skips both steps. The flag stays true until setActive(false) clears it.
            profileDetailViewModel.isLoading = true;
            // Reading contactActions forces ProfileDetailFactory variant 2, which also builds
            // contactState and overrideState.
            E0.c_2.L(profileDetailViewModel.liveEvents, (NavigationBarConfig) profileDetailViewModel.contactActions.getValue());
            CoroutineScope coroutineScopeJ = h0_2.j(profileDetailViewModel);
            CoroutineContext context = h0_2.j(profileDetailViewModel).getCoroutineContext();
            kotlinx.coroutines.CoroutineDispatcher coroutineContextsA = Lc.L_2.a;
            B_2.z(coroutineScopeJ, context.plus(Sc.d_2.n), null, new ProfileRefreshCoroutine(profileDetailViewModel, null), 2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProfileDetailLoadCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
