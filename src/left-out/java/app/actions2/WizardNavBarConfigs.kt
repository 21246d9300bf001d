package app.actions2

import androidx.lifecycle.LiveData
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig

/**
 * The wizard's first bar state as OnboardingWizard builds it, with named arguments that the Java
 * WizardNavBarConfig can't take: hideUpNavigationIcon, the show-forward state (justCloseToNextStep: true
 * while more than one step is visible) and the bar style; every other slot takes WizardNavBarConfig's
 * own default (mask 4|8|16|32|64|128: forward not final, the default callbacks, no titles, title hidden).
 */
fun WizardNavBarConfig(
    hideUpNavigationIcon: Boolean,
    justCloseToNextStep: LiveData<*>,
    buttonsStyle: BaseNavBarStyle,
): WizardNavBarConfig = WizardNavBarConfig(hideUpNavigationIcon, justCloseToNextStep, null, null, null, null, false, null, buttonsStyle, 252)
