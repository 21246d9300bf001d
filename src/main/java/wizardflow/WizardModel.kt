package wizardflow

/** The wizard screen's view model (it takes over the pending onboarding wizard) under the name WizardFragment uses. */
typealias WizardModel = app.actions2.PendingLaunchActivity
