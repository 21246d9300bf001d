package applock;

import android.os.Build;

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

import T2.G_2;

/**
 * One Function0 class serves several fragment actions; the id passed at construction picks the
 * branch in invoke, so each id must match a case below.
 */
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
        // Ids: 0 logout prompt, 1 biometric unlock, 2 append digit 0, anything else deletes the
        // last digit. Each branch fails fast if the fragment's viewModel has not been assigned
        // yet.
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
                // The confirm button is wired to DialogClickHandler id 6 on the view model; the
                // trailing 2 is passed through to showDialog unchanged.
                UiEventSender.showDialog(uiEventSender, new AlertParams(localizer.translate(StringKey.LOGOUT_PROMPT_TITLE), localizer.translate(StringKey.LOGOUT_PROMPT_MESSAGE), localizer.translate(StringKey.LOGOUT_PROMPT_CONFIRM), localizer.translate(StringKey.CANCEL), true), new DialogClickHandler(pinViewModel, 6), 2);
                break;
            }
            case 1: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Status 0 means the allowed authenticators can be used now; 11 leads to the
                // settings dialog; any other status does nothing.
                int status = ((s.p_2) pinViewModel.biometricManager.getValue()).a(pinViewModel.allowedAuthenticators);
                if (status == 0) {
                    // Biometrics available: set up and show the biometric prompt.
                    BiometricAuthCallback biometricAuthCallback = new BiometricAuthCallback(localAuthenticationFragment);
                    c.l_2 activity = localAuthenticationFragment.i();
                    androidx.fragment.app.e_2 fragmentManager = localAuthenticationFragment.j();
                    s.v_2 biometricViewModel = null;
                    if (activity != null) {
                        c7.c_2 provider = new c7.c_2(activity.d(), activity.b(), activity.c());
                        zb.d_2 modelClass = G_2.A(s.v_2.class);
                        String qualifiedName = modelClass.e();
                        if (qualifiedName == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // The key is the default-key prefix plus the class's qualified name, so
                        // every call from the same activity gets the same shared model instance.
                        biometricViewModel = (s.v_2) provider.s(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    }
                    if (biometricViewModel != null) {
                        localAuthenticationFragment.a0_3.a(new s.s_2(biometricViewModel));
                    }
                    if (biometricViewModel != null) {
                        // The callback is attached before the prompt is shown, so a result always
                        // finds a receiver.
                        biometricViewModel.b = biometricAuthCallback;
                    }
                    s.r_2 promptInfo = (s.r_2) pinViewModel.promptInfo.getValue();
                    if (promptInfo == null) {
                        throw new IllegalArgumentException("PromptInfo cannot be null.");
                    }
                    // No prompt is shown once the fragment manager has saved its state, since a
                    // transaction then is not allowed.
                    if (fragmentManager != null && !fragmentManager.R()) {
                        // An existing fragment found under this tag is reused, so repeated taps
                        // never stack a second prompt.
                        s.m_2 biometricFragment = (s.m_2) fragmentManager.F("androidx.biometric.BiometricFragment");
                        if (biometricFragment == null) {
                            biometricFragment = new s.m_2();
                            d2.a_2 transaction = new d2.a_2(fragmentManager);
                            transaction.j(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                            transaction.g(true, true);
                            // The transaction is executed at once so the new fragment is attached
                            // before its host activity is read just below.
                            fragmentManager.A(true);
                            fragmentManager.H();
                        }
                        i.h_2 hostActivity = biometricFragment.i();
                        if (hostActivity != null) {
                            s.v_2 fragmentViewModel = biometricFragment.l0;
                            fragmentViewModel.c = promptInfo;
                            int authenticators = promptInfo.d;
                            if (authenticators == 0) {
                                // An authenticator value of 0 is treated as 255, the same value
                                // PinViewModel always uses.
                                authenticators = 255;
                            }
                            // Only before API 30 does a value of 15 get an extra object; otherwise
                            // the field is cleared so nothing stale from an earlier prompt
                            // remains.
                            if (Build.VERSION.SDK_INT < 30 && authenticators == 15) {
                                fragmentViewModel.d = c6.u0_2.m();
                            } else {
                                fragmentViewModel.d = null;
                            }
                            if (biometricFragment.Y()) {
                                biometricFragment.l0.h = biometricFragment.n(2131886169);
                            } else {
                                biometricFragment.l0.h = null;
                            }
                            if (!biometricFragment.Y() || new s.p_2(new C4.b_2(hostActivity)).a(255) == 0) {
                                if (biometricFragment.l0.m) {
                                    // When the model's m flag is set, the start is delayed by 600
                                    // ms; otherwise it starts at once.
                                    biometricFragment.k0.postDelayed(new s.l_2(biometricFragment), 600L);
                                } else {
                                    biometricFragment.e0();
                                }
                            } else {
                                biometricFragment.l0.k = true;
                                biometricFragment.a0();
                            }
                        }
                    }
                } else if (status == 11) {
                    // No biometrics enrolled: offer to open the app settings.
                    UiEventSender uiEventSender = pinViewModel.repository.getPreferences();
                    Localizer localizer = pinViewModel.repository.getSessionState();
                    StringKey stringKey = StringKey.PIN_CODE_AUTHENTICATE_WITH_BIOMETRICS_TITLE;
                    StringKey stringKey2 = StringKey.PIN_CODE_NO_BIOMETRICS_SET_MESSAGE;
                    StringKey stringKey3 = StringKey.OPEN_APP_SETTINGS;
                    // Unlike the logout dialog this passes 16 in place of true; the confirm button
                    // is routed to the fragment through handler id 5.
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
                pinViewModel.appendDigit(0);
                break;
            }
            default: {
                PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                if (pinViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                androidx.lifecycle.LiveData pinData = pinViewModel.mutablePin;
                String str = (String) pinData.getValue();
                String shortened = null;
                // An empty or null PIN stays null; otherwise one character is dropped, e.g. "1234"
                // becomes "123". max(..., 0) keeps the length from going negative.
                if (str != null && !Ic.n_2.l1(str)) {
                    shortened = Ic.n_2.E1(Math.max(str.length() - 1, 0), str);
                }
                pinData.l(shortened);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
