/*
 * A suspend function object that, when invoked, runs the wizard's loading on the IO dispatcher. It
 * suspends until loading ends and ignores the scope it is given.
 */
package app.actions2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WizardLoadLauncher(private val wizard: OnboardingWizard) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java: new WizardLoadLauncher(launchData, null), launched in PendingLaunchActivity's scope. */
    constructor(wizard: OnboardingWizard, completion: kotlin.coroutines.Continuation<*>?) : this(wizard)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launch()
    }

    suspend fun launch() =
        withContext(Dispatchers.IO) { WizardLoadContinuation(wizard, null).load(this) }
}
