package app.actions2

import androidx.lifecycle.LiveData
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig

/**
 * The wizard's first bar state as OnboardingWizard builds it, with named arguments that the Java
 * WizardNavBarConfig can't take. The first argument is the wizard's isDismissible: on the first step
 * there is no previous step, so the up (close) icon shows exactly when the wizard can be dismissed, as
 * WizardStepFragment computes it for every step (hideUpNavigationIcon = !(hasPrevious || isDismissible)).
 * justCloseToNextStep (true while more than one step is visible) is the show-forward state. Every other
 * slot takes WizardNavBarConfig's own default (mask 4|8|16|32|64|128: forward not final, the default
 * callbacks, no titles, title hidden).
 */
fun WizardNavBarConfig(
    dismissible: Boolean,
    justCloseToNextStep: LiveData<*>,
    buttonsStyle: BaseNavBarStyle,
): WizardNavBarConfig = WizardNavBarConfig(!dismissible, justCloseToNextStep, null, null, null, null, false, null, buttonsStyle, 252)
