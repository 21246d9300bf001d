/*
 * A LiveData observer whose variant picks the reaction. Variant 0 tells a CoreActivity that its
 * configuration changed and ignores the delivered ConfigResolver; 1 compares a delivered push
 * token with the stored one; any other variant writes the value into a Compose MutableState.
 */
package app.core2;

import com.renmetix.androidcore.CoreActivity;
import app.config2.ConfigResolver;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultCallback implements androidx.lifecycle.Observer {
    public final int variant;
    public final Object target;

    public ActivityResultCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        Object receiver = this.target;
        switch (i) {
            case 0:
                CoreActivity coreActivity = (CoreActivity) receiver;
                ConfigResolver configResolver = (ConfigResolver) obj;
                int configMode = CoreActivity.DEFAULT_MODE;
                coreActivity.onConfigChanged();
                break;
            case 1:
                CoreActivity tokenActivity = (CoreActivity) receiver;
                String token = (String) obj;
                AppViewModel appViewModel = tokenActivity.viewModel;
                // An unset viewModel throws the uninitialized-property error instead of skipping
                // the token.
                if (appViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // A null token fails here.
                Intrinsics.checkNotNull(token);
                String storedToken = appViewModel.getPushManager().getPushToken();
                // Only save when a token was stored before and it changed
                if (storedToken != null && storedToken.length() != 0 && !storedToken.equals(token)) {
                    // For example, with "a" stored and "b" delivered, a SaveTokenJob for "b" is
                    // built and handed on; with "b" stored, or nothing stored, nothing happens.
                    Lc.B_2.z(g2.h0_2.j(appViewModel), null, null, new SaveTokenJob(appViewModel, token, null), 3);
                    break;
                }
                break;
            default:
                ((androidx.compose.runtime.MutableState) receiver).setValue(obj);
                break;
        }
    }
}
