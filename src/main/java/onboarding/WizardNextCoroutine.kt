package onboarding

import android.view.View
import app.actions2.ContinuationAction
import app.actions2.OnboardingWizard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wizard bar's forward action (ActionDispatcher case 1 launches it on the main dispatcher with the
 * tapped view): under the wizard's lock it runs the forward step, ContinuationAction case 0 (runSteps:
 * the current step continues, then the next visible step is shown, or the wizard is dismissed and
 * marked completed after the last one).
 */
class WizardNextCoroutine(
    private val wizard: OnboardingWizard,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        wizard.runLocked(ContinuationAction(0, wizard, view, null))
    }
}
