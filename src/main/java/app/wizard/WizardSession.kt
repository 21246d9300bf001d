package app.wizard

import app.actions2.OnboardingWizard
import app.actions2.PendingLaunchActivity

/** The wizard waiting to be shown: PendingLaunchActivity's pending launch, which the wizard screen takes. */
object WizardSession {
    var current: OnboardingWizard?
        get() = PendingLaunchActivity.pendingLaunch
        set(value) {
            PendingLaunchActivity.pendingLaunch = value
        }
}
