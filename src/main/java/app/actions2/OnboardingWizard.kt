/*
 * Holds one onboarding wizard: its steps, the preferences that tune it, the session it runs in,
 * and the bar state its fragments bind to. Every read of visibleSteps filters out steps whose
 * conditions fail, and currentStep and goBack move through that filtered list. Dismissal is
 * decided by preferences first, then by the profile's progress. Actions passed to runLocked run
 * one at a time under a shared mutex.
 */
package app.actions2

import app.channels.getCurrentProfile
import android.view.View
import app.binding.BindingField
import navlookup.ViewNavigation
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig
import app.observable.BooleanObservable
import app.conditions.ConditionKeys
import app.channels.RootNode
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList

class OnboardingWizard(
    val name: String,
    val steps: ArrayList<WizardStep>,
    val preferences: Map<String, @JvmSuppressWildcards Any>,
    @JvmField val session: RootNode,
) {
    /**
     * The bar config is built once, at construction: the dismiss flag and the more-than-one-step
     * flag are snapshots that do not follow later changes to the profile or to step conditions.
     */
    @JvmField val uiState: BindingField<WizardNavBarConfig> = BindingField<WizardNavBarConfig>().apply {
        val dismiss = isDismissible
        val m = WizardNavBarConfig(
            dismiss,
            justCloseToNextStep = BooleanObservable(
                visibleSteps.size > 1,
            ),
            buttonsStyle = BaseNavBarStyle(session),
        )
        this@apply.value = m
    }
    /**
     * Construction throws NoSuchElementException if no step passes checkCondition.
     */
    var currentStep: WizardStep = visibleSteps.first()
    @JvmField
    val stepsNavigator: TopBarPage = TopBarPage(session)
    /** The wizard's style (its steps' top-bar page) under the names the bindings read: WebPluginBinding's styleResolver, ChannelRowBinding's style. */
    @JvmField val styleResolver: TopBarPage = stepsNavigator
    @JvmField val style: TopBarPage = stepsNavigator
    /**
     * A value that is not a list, or an empty list, leaves this null, so callers see either null
     * or a non-empty list.
     */
    @JvmField val clearablePreferences: List<*>? =
        ConditionKeys.resolve(
            "preferencesToClearBeforeStart",
            preferences,
            true,
        ).asType(List::class.java, true)
            .let { it as? List<*> }
            ?.ifEmpty { null }
    var checksum: String?

    init {
        checksum = session.getCurrentProfile()?.calculateChecksum()
    }

    val lock: Mutex = Mutex(false)

    /**
     * The lock is held while the action runs, so actions on the same wizard never overlap. The
     * Mutex is not reentrant, so an action that calls runLocked on this wizard again suspends
     * forever.
     */
    internal suspend fun runLocked(p: ContinuationAction) {
        lock.withLock {
            p.invoke()
        }
    }

    // Not dismissible while this is the session's own wizard and the profile has not completed it,
    // unless the preferences say otherwise
    val isDismissible: Boolean
        get() {
            val canBeDismissed = ConditionKeys.resolve(
                "canBeDismissed",
                preferences,
                true,
            ).asBoolean()
            if (canBeDismissed != null) {
                return canBeDismissed
            }
            val category = session.channelData.initialWizard
            if (name == category) {
                // With no profile the call yields null, which is not true, so the initial wizard
                // stays undismissible.
                if (session.getCurrentProfile()?.hasCompletedWizard(category) != true) {
                    return false
                }
            }
            return true
        }

    val visibleSteps: ArrayList<WizardStep>
        get() = steps.filterTo(arrayListOf()) {
            it.checkCondition()
        }

    fun goBack(view: View) {
        // If currentStep is no longer visible, indexOf gives -1 and the dismiss branch runs. From
        // index 2, the controller goes back and currentStep becomes the step at index 1.
        val currentStep = visibleSteps.indexOf(currentStep)
        if (currentStep > 0) {
            ViewNavigation.findController(view).navigate(app.R.id.actionWizardPrevious)
            this.currentStep = visibleSteps[currentStep - 1]
        } else if (isDismissible) {
            ViewNavigation.findController(view).navigate(app.R.id.wizardDismiss)
        }
    }

    /** uiState as AppBarBinding3 reads it. */
    fun getUiState(): BindingField<WizardNavBarConfig> = uiState

    /** The bar state as WizardStepFragment sets it (navBar.set(config)): uiState. */
    val navBar: BindingField<WizardNavBarConfig>
        get() = uiState

    /** isDismissible in the call form WizardStepFragment uses. */
    @JvmName("isDismissibleNow")
    fun isDismissible(): Boolean = isDismissible

    /** The bar's back action as WizardStepFragment passes it (launchData::handleBackNavigation): goBack. */
    fun handleBackNavigation(view: View) = goBack(view)
}
