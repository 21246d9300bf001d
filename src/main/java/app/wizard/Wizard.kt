package app.wizard

/** The onboarding wizard AppViewModel builds from the configuration's wizard steps: OnboardingWizard. */
typealias Wizard = app.actions2.OnboardingWizard
