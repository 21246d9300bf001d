package com.renmetix.androidcore.engine.wizard

import android.view.View
import androidx.lifecycle.LiveData
import app.actions2.OnboardingWizard
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import onboarding.WizardNextCoroutine

/**
 * A step's bar state as WizardStepFragment builds it, with the named arguments the Java
 * WizardNavBarConfig can't take, in its constructor's order: title is the default title (the one
 * ArticleLoadContinuation's copy replaces), actionEnabled the boolean slot after it (hideTitle),
 * actionRes the bar style; the configured title stays null.
 */
internal fun WizardNavBarConfig(
    hideUpNavigationIcon: Boolean,
    showForwardNavigation: LiveData<*>,
    forwardNavigationIsFinal: LiveData<*>,
    forwardNavigationCallback: (View) -> Unit,
    backwardNavigationCallback: (View) -> Unit,
    title: String?,
    actionEnabled: Boolean,
    actionRes: BaseNavBarStyle,
): WizardNavBarConfig = WizardNavBarConfig(
    hideUpNavigationIcon,
    showForwardNavigation,
    forwardNavigationIsFinal,
    forwardNavigationCallback,
    backwardNavigationCallback,
    title,
    actionEnabled,
    null,
    actionRes,
)

/**
 * Whether forward is the wizard's last move, as the bar's forwardNavigationIsFinal reads it (the
 * save icon in place of the forward arrow): true when no visible step follows the current one. This
 * is the mapping lambda R8 kept as DispatchLambda kind 0 (wizard, unused Boolean); the name is the
 * call site's.
 */
internal fun OnboardingWizard.canNavigateForward(): Boolean =
    visibleSteps.getOrNull(visibleSteps.indexOf(currentStep) + 1) == null

/**
 * The bar's forward action, as ActionDispatcher kind 1 runs it for the wizard: the next step under
 * the wizard's lock (WizardNextCoroutine), launched on the main thread outside any view's scope.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
internal fun OnboardingWizard.handleForwardNavigation(view: View) {
    val wizard = this
    GlobalScope.launch(Dispatchers.Main) {
        WizardNextCoroutine(wizard, view, null).invoke(this)
    }
}
