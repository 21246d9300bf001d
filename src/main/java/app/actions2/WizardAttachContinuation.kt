/*
 * Runs a ContinuationAction for the wizard, the view and the caller's scope under the wizard's
 * lock.
 */
package app.actions2

import android.view.View
import kotlinx.coroutines.CoroutineScope

class WizardAttachContinuation(
    private val wizard: OnboardingWizard,
    private val view: View,
    completion: Any?,
) {
    suspend fun attach(scope: CoroutineScope) {
        wizard.runLocked(ContinuationAction(wizard, view, scope, null, 0))
    }
}
