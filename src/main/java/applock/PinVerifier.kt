/*
 * Checks or sets the app-lock PIN after a half-second pause. With a stored PIN, it derives a key
 * from the entered PIN and the stored salt and compares it with the stored key. Success resets the
 * failure count and clears input. Failure raises the count, may set a temporary lock, and launches
 * AuthFailedHandler. Without a stored PIN, the first entry is kept in pin2, and a matching second
 * entry becomes a salted key that is saved with its salt. The lock timer's target is cast to
 * PreferenceStore so that the preferences can be read directly.
 */
package applock

import android.util.Base64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import preferences.PreferenceStore
import java.security.SecureRandom
import java.util.Arrays

class PinVerifier(
    private val pinModel: PinViewModel,
    private val enteredPin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(pinModel: PinViewModel, enteredPin: String, continuation: kotlin.coroutines.Continuation<*>?) : this(pinModel, enteredPin)
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = verify()
    suspend fun verify() {
        val timer = pinModel.lockTimer
        delay(500L)

        if (timer.hasPin()) {
            // While a temporary lock is active, the attempt fails without looking at the stored
            // key, even if the PIN is right.
            val pinVerified = if (timer.isTempLocked()) {
                false
            } else {
                val delegate = timer.target as PreferenceStore
                val prefs = delegate.prefs
                val storedKey = prefs.getString("appLockPinKey", null)
                // The salt is read only when a key exists. If either value is missing,
                // verification is false.
                val storedSalt = if (storedKey != null) prefs.getString("appLockPinSalt", null) else null
                if (storedKey != null && storedSalt != null) {
                    try {
                        val salt = Base64.decode(storedSalt, Base64.DEFAULT)
                        val stored = Base64.decode(storedKey, Base64.DEFAULT)
                        // Base64 decoding errors or derivation errors fall into the catch and
                        // count as a failure.
                        val derived = PinKeyDerivation.deriveKey(enteredPin.toCharArray(), salt)
                        // Compares the stored bytes with the encoding of a key derived from the
                        // same salt, so only the same PIN matches.
                        Arrays.equals(stored, derived.encoded)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }
            }

            if (pinVerified) {
                if (!timer.isTempLocked()) {
                    timer.setFailedAttemptsCount(null)
                }
                pinModel.clearInput()
            } else {
                // During a temporary lock, the failure count is left alone, but the failure
                // sequence below still runs.
                if (!timer.isTempLocked()) {
                    val delegate = timer.target as PreferenceStore
                    val prefs = delegate.prefs
                    val failed = prefs.getInt("failedAttemptsCount", 0) + 1
                    timer.setFailedAttemptsCount(failed)
                    if (failed >= 5) {
                        // Reads the stored count again. Zero maps to null, which skips setting a
                        // lock.
                        val failedAttempts = prefs.getInt("failedAttemptsCount", 0)
                        val nonZero = if (failedAttempts == 0) null else failedAttempts
                        val n = nonZero
                        if (n != null) {
                            // Five or six failures lock for 1 minute, the seventh for 5 minutes,
                            // and eight or more for 24 hours. For example, the seventh failure
                            // locks until now plus 300000 ms.
                            val durationMs = when (n) {
                                7 -> 5 * 60_000L
                                else -> if (n < 7) 1 * 60_000L else 24 * 60 * 60_000L
                            }
                            val until = System.currentTimeMillis() + durationMs
                            timer.setTempLockExpirationDate(until)
                        }
                    }
                }

                val privateScope = pinModel.viewModelScope
                val parentScope = pinModel.viewModelScope.coroutineContext
                // Runs the failure sequence as a separate coroutine in the view model scope, so
                // verify returns without waiting through its one-second pause.
                privateScope.launch(parentScope) {
                    AuthFailedHandler(pinModel).handle()
                }
            }
        } else {
            val errorFlow = pinModel.mutableError
            val pinFlow = pinModel.mutablePin

            // First setup step: the entry is kept and the input cleared, and the status asks for
            // confirmation.
            if (pinModel.pin2 == null) {
                pinModel.pin2 = enteredPin
                pinFlow.value = ""
                errorFlow.value = PinAuthStatus.CONFIRM_SET_PIN
            } else if (pinModel.pin2 == enteredPin) {
                try {
                    timer.setPinKey(enteredPin)
                    // Each new PIN gets a fresh 32-byte random salt, which is stored next to the
                    // derived key so that verification can repeat the derivation.
                    val random = SecureRandom()
                    val bytes = ByteArray(32)
                    random.nextBytes(bytes)
                    val derived = PinKeyDerivation.deriveKey(enteredPin.toCharArray(), bytes)
                    val encodedKey = Base64.encodeToString(derived.encoded, Base64.DEFAULT)
                    val encodedSalt = Base64.encodeToString(bytes, Base64.DEFAULT)
                    timer.setPinKey(encodedKey)
                    val delegate = timer.target as PreferenceStore
                    val prefs = delegate.prefs
                    val editor = prefs.edit()
                    editor.putString("appLockPinSalt", encodedSalt)
                    editor.apply()
                } catch (e: Exception) {

                }
                pinModel.clearInput()
            } else {
                // A confirmation mismatch discards the first entry and restarts setup from
                // PIN_NOT_SET.
                pinModel.pin2 = null
                pinFlow.value = ""
                errorFlow.value = PinAuthStatus.PIN_NOT_SET
            }
        }
    }
}
