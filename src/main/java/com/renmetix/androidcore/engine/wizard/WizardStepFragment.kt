/*
 * Shows one wizard step. onCreateView inflates the layout whose resource id is the step's stepType
 * and binds the step to it. onResume builds the nav bar settings from the step's flow, publishes
 * them through the flow's navBar, and then calls step.onShow.
 */
package com.renmetix.androidcore.engine.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig
import app.actions2.PendingStepViewModel
import kotlin.LazyThreadSafetyMode

internal class WizardStepFragment() : Fragment() {

    private val vm: PendingStepViewModel by lazy(LazyThreadSafetyMode.NONE) { vm(WizardStepState::class.java) }

    override fun onResume() {
        super.onResume()
        val step = vm.step
        val launchData = step.flow!!
        val flow = step.flow!!
        // Example: a currentStep at index 2 reads index 1 and gives true. At index 0, or absent
        // from visibleSteps (indexOf gives -1), the lookup is at -1 or -2, getOrNull gives null,
        // and the result is false.
        val hasPrevious =
            flow.visibleSteps.getOrNull(flow.visibleSteps.indexOf(flow.currentStep) - 1) != null
        // No earlier step to return to and the wizard can't be dismissed
        val isBackUnavailable = !(hasPrevious || flow.isDismissible())

        // The forward-enabled value calls the flow's canNavigateForward each time the step's state
        // emits and ignores the emitted value itself; distinctUntilChanged passes on only actual
        // changes.
        val navBarState = WizardNavBarConfig(
            isBackUnavailable,
            step.state,
            step.state.map { launchData.canNavigateForward() }.distinctUntilChanged(),
            launchData::handleForwardNavigation,
            launchData::handleBackNavigation,
            title = step.barTitle ?: step.title,
            actionEnabled = step.isSkippable,
            actionRes = BaseNavBarStyle(step.context, step.data)
        )
        launchData.navBar.set(navBarState)
        step.onShow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = vm.step.stepType
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setVariable(5, vm.step)
            }
            .root
    }
}
