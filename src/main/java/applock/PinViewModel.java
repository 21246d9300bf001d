/*
 * Holds the PIN screen state: the typed PIN and an error status as LiveData, the clamped PIN
 * length, the biometric settings and the lock manager. Digits arrive through appendDigit, which
 * starts verification when the PIN first reaches full length. checkLockout and clearInput pass
 * handlers to B_2.z on the view model's scope.
 */
package applock;

import Lc.B_2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import app.channels.RootNode;
import app.events.TrackedViewModel;
import app.pincode.PinCodeConfig;
import app.style.ThemeColorKey;
import app.theme2.ThemeListener;
import app.ui.binding.AppLockManager;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PinViewModel extends TrackedViewModel {
    public String pin2;
    public boolean isStarted;
    public CompletableJob job;
    public final int allowedAuthenticators;
    public final int maxLength;
    public final MutableLiveData mutableError;
    public final MutableLiveData<PinAuthStatus> error;
    public final MutableLiveData mutablePin;
    public final MutableLiveData<String> pin;
    public final RootNode repository;
    public final AppLockManager lockTimer;
    public final ThemeListener callback;
    public final PinCodeConfig config;
    public final Lazy biometricManager;
    public final Lazy promptInfo;

    public PinViewModel(RootNode rootNode, AppLockManager appLockManager, ThemeListener clickHandler) {
        super(null);
        this.repository = rootNode;
        this.lockTimer = appLockManager;
        this.callback = clickHandler;
        this.config = new PinCodeConfig(rootNode);
        int intValue;
        Integer num = this.config.resolveValue(ThemeColorKey.NUMBER_OF_DIGITS).asInt();
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = this.config.codeLength;
        }
        // The configured digit count, or codeLength when the config gives none, is clamped into
        // minDigits..maxDigits. With limits 4 and 8, a value of 10 gives 8 and a value of 2 gives
        // 4.
        this.maxLength = Math.max(this.config.minDigits, Math.min(this.config.maxDigits, intValue));
        this.mutablePin = new MutableLiveData("");
        // pin and mutablePin name the same LiveData, as do error and mutableError, so a write
        // through either name reaches the same observers.
        this.pin = this.mutablePin;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.allowedAuthenticators = 255;
        this.promptInfo = com.bumptech.glide.d_2.F(new PromptInfoProvider(this, 0));
        this.biometricManager = com.bumptech.glide.d_2.F(new PromptInfoProvider(this, 1));
    }

    public final void checkLockout() {
        AppLockManager appLockManager = this.lockTimer;
        long longValue = appLockManager.getTempLockExpirationDate();
        long currentTimeMillis = System.currentTimeMillis();
        // Only an expiry later than now hands the expiry and the current time to PinStateUpdater,
        // with a fresh job from B_2.d() added to its context and kept in this.job. An expiry at or
        // before now is cleared by setting it to null.
        if (longValue > currentTimeMillis) {
            this.job = B_2.d();
            kotlinx.coroutines.CoroutineScope scope = h0_2.j(this);
            kotlin.coroutines.CoroutineContext context = h0_2.j(this).getCoroutineContext().plus(Sc.d_2.n);
            CompletableJob job = this.job;
            Intrinsics.checkNotNull(job);
            B_2.z(scope, context.plus(job), null, new PinStateUpdater(longValue, currentTimeMillis, this, null), 2);
            return;
        }
        appLockManager.setTempLockExpirationDate(null);
    }

    public final Job clearInput() {
        return B_2.z(h0_2.j(this), h0_2.j(this).getCoroutineContext(), null, new AuthSucceedHandler(this, null), 2);
    }

    public final void appendDigit(int digit) {
        MutableLiveData mutablePin = this.mutablePin;
        String current = (String) mutablePin.getValue();
        String str = (current != null ? current : "") + digit;
        int maxLength = this.maxLength;
        String str2 = Ic.n_2.E1(maxLength, str);
        mutablePin.setValue(str2);
        // Verification starts only on the press that first reaches maxLength. With maxLength 4,
        // "123" plus 4 gives "1234" and starts PinVerifier, while a further press when "1234" is
        // already stored does not.
        if (str2.length() == maxLength && (current == null || current.length() < maxLength)) {
            B_2.z(h0_2.j(this), h0_2.j(this).getCoroutineContext(), null, new PinVerifier(this, str2, null), 2);
        }
    }
}
