package app.actions2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WizardLoadLauncher(private val wizard: OnboardingWizard) {
    /**
     * Loading runs on the IO dispatcher because the taxonomy and profile loaders are called
     * directly inside it.
     */
    suspend fun launch() =
        withContext(Dispatchers.IO) { WizardLoadContinuation(wizard, null).load(this) }
}
