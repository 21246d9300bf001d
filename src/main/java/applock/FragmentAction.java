/*
 * Serves as the fragment's click actions, with one class chosen by id. Kind 0 shows a dialog built
 * from the logout prompt strings. Kind 1 either starts biometric sign-in or explains why it
 * cannot. Kind 2 adds the digit 0 to the PIN, and any other kind rewrites the stored PIN through
 * Ic.n_2.E1. Each kind first reads the fragment's view model and throws
 * UninitializedPropertyAccessException if it is not set.
 */
package applock;

import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.alerts.AlertParams;
import app.channels.ContextNode;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;
import app.survey.DialogClickHandler;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class FragmentAction implements Function0 {
    public final int id;
    public final LocalAuthenticationFragment fragment;

    public FragmentAction(LocalAuthenticationFragment localAuthenticationFragment, int i) {
        this.id = i;
        this.fragment = localAuthenticationFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.id;
        LocalAuthenticationFragment localAuthenticationFragment = this.fragment;
        switch (kind) {
            case 0: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ContextNode contextNode = pinViewModel.repository;
                UiEventSender uiEventSender = contextNode.getPreferences();
                Localizer localizer = contextNode.getSessionState();
                // The dialog text comes from the session localizer and the dialog is sent through
                // the preferences sender. The answer goes to a DialogClickHandler bound to the
                // view model with kind 6.
                UiEventSender.showDialog(uiEventSender, new AlertParams(localizer.translate(StringKey.LOGOUT_PROMPT_TITLE), localizer.translate(StringKey.LOGOUT_PROMPT_MESSAGE), localizer.translate(StringKey.LOGOUT_PROMPT_CONFIRM), localizer.translate(StringKey.CANCEL), true), new DialogClickHandler(pinViewModel, 6), 2);
                break;
            }
            case 1: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // canAuthenticate is asked about the view model's authenticator mask, 255. The
                // BiometricManager itself comes from the view model's kotlin Lazy, which is built
                // from the app context.
                int status = ((BiometricManager) pinViewModel.biometricManager.getValue()).canAuthenticate(pinViewModel.allowedAuthenticators);
                if (status == 0) {
                    // Biometrics available: set up and show the biometric prompt.
                    BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(localAuthenticationFragment);
                    // The prompt is shown on the fragment; its callback receives the result.
                    new BiometricPrompt(localAuthenticationFragment, biometricAuthCallback).authenticate((BiometricPrompt.PromptInfo) pinViewModel.promptInfo.getValue());
                } else if (status == 11) {
                    // No biometrics enrolled: offer to open the app settings.
                    UiEventSender uiEventSender = pinViewModel.repository.getPreferences();
                    Localizer localizer = pinViewModel.repository.getSessionState();
                    StringKey stringKey = StringKey.PIN_CODE_AUTHENTICATE_WITH_BIOMETRICS_TITLE;
                    StringKey stringKey2 = StringKey.PIN_CODE_NO_BIOMETRICS_SET_MESSAGE;
                    StringKey stringKey3 = StringKey.OPEN_APP_SETTINGS;
                    // Unlike the logout dialog, this click handler is bound to the fragment, with
                    // kind 5. Any status other than the two handled ones does nothing.
                    UiEventSender.showDialog(uiEventSender, new AlertParams(localizer.translate(stringKey), localizer.translate(stringKey2), localizer.translate(stringKey3), localizer.translate(StringKey.CANCEL), 16), new DialogClickHandler(localAuthenticationFragment, 5), 2);
                }
                break;
            }
            case 2: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reusing appendDigit means that a 0 that brings the PIN to full length starts
                // verification, just as any other digit would.
                pinViewModel.appendDigit(0);
                break;
            }
            default: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidx.lifecycle.MutableLiveData pinData = pinViewModel.mutablePin;
                String str = (String) pinData.getValue();
                String shortened = null;
                // A null PIN, or one for which Ic.n_2.l1 returns true, is stored as null.
                // Otherwise E1 receives the length minus one, floored at 0, together with the
                // string; for example, "1234" gives 3.
                if (str != null && !Ic.n_2.l1(str)) {
                    shortened = Ic.n_2.E1(Math.max(str.length() - 1, 0), str);
                }
                // Both pin and mutablePin hold this same LiveData, so observers of either see the
                // change. setValue must be called on the main thread.
                pinData.setValue(shortened);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
