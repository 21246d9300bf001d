/*
 * Produces, by id, one of the two values that the PIN view model keeps in kotlin Lazy holders.
 * Kind 0 builds the biometric PromptInfo from translated strings and the view model's
 * authenticator mask. Any other kind returns a BiometricManager for the app context. Kind 0 checks
 * the title, the mask and the cancel text before building, and throws IllegalArgumentException
 * when a check fails.
 */
package applock;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.i18n.StringKey;

import kotlin.jvm.functions.Function0;

public final class PromptInfoProvider implements Function0 {
    public final int id;
    public final PinViewModel viewModel;

    public PromptInfoProvider(PinViewModel pinViewModel, int i) {
        this.id = i;
        this.viewModel = pinViewModel;
    }

    @Override
    public final Object invoke() {
        androidx.biometric.BiometricPrompt.PromptInfo promptInfo;
        int kind = this.id;
        PinViewModel pinViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ContextNode contextNode = pinViewModel.repository;
                String title = contextNode.getSessionState().translate(StringKey.PIN_CODE_AUTHENTICATE_WITH_BIOMETRICS_TITLE);
                String message = contextNode.getSessionState().translate(StringKey.PIN_CODE_AUTHENTICATE_WITH_BIOMETRICS_MESSAGE);
                String cancel = contextNode.getSessionState().translate(StringKey.CANCEL);
                int authenticators = pinViewModel.allowedAuthenticators;
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                // When a.a_2.F rejects the mask, the error message names the SDK level and a
                // readable label for the common masks. For example, 255 reads "BIOMETRIC_WEAK",
                // and an unlisted value falls back to its decimal form.
                if (!a.a_2.F(authenticators)) {
                    StringBuilder sb = new StringBuilder("Authenticator combination is unsupported on API ");
                    sb.append(Build.VERSION.SDK_INT);
                    sb.append(": ");
                    sb.append(authenticators != 15 ? authenticators != 255 ? authenticators != 32768 ? authenticators != 32783 ? authenticators != 33023 ? String.valueOf(authenticators) : "BIOMETRIC_WEAK | DEVICE_CREDENTIAL" : "BIOMETRIC_STRONG | DEVICE_CREDENTIAL" : "DEVICE_CREDENTIAL" : "BIOMETRIC_WEAK" : "BIOMETRIC_STRONG");
                    throw new IllegalArgumentException(sb.toString());
                }
                boolean deviceCredentialAllowed = authenticators != 0 ? a.a_2.D(authenticators) : false;
                // Together these two checks require cancel text exactly when device credentials
                // are not allowed, and a mask of 0 counts as not allowing them.
                if (TextUtils.isEmpty(cancel) && !deviceCredentialAllowed) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                if (!TextUtils.isEmpty(cancel) && deviceCredentialAllowed) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                promptInfo = new androidx.biometric.BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(message).setNegativeButtonText(cancel).setAllowedAuthenticators(authenticators).build();
                break;
            default:
                // The context comes from the repository's primary source, which must be an
                // AppServices instance or the cast throws ClassCastException.
                Context context = ((AppServices) pinViewModel.repository.source.primary).context;
                return androidx.biometric.BiometricManager.from(context);
        }
        return promptInfo;
    }
}
