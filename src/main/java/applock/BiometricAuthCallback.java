/*
 * Reacts to a successful biometric prompt by resetting the failed-attempt count, unless a
 * temporary lock is active, and then calling clearInput on the fragment's view model.
 */
package applock;

import app.ui.binding.AppLockManager;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final LocalAuthenticationFragment fragment;

    public BiometricAuthCallback(LocalAuthenticationFragment localAuthenticationFragment) {
        this.fragment = localAuthenticationFragment;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PinViewModel pinViewModel = this.fragment.viewModel;
        if (pinViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        AppLockManager appLockManager = pinViewModel.lockTimer;
        // While a temporary lock is active the failed-attempt count is kept as it is, but
        // clearInput still runs in both cases.
        if (!appLockManager.isTempLocked()) {
            appLockManager.setFailedAttemptsCount(null);
        }
        pinViewModel.clearInput();
    }
}
