package com.renmetix.androidcore.engine.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import databinding.FragmentWizardBinding
import app.quiz.DispatchTask
import app.settings.DateConverter
import wizardflow.WizardModel
import kotlin.LazyThreadSafetyMode

internal class WizardFragment(
) : Fragment() {

    private val vm: WizardModel by lazy(LazyThreadSafetyMode.NONE) { this.vm(WizardState::class.java) }

    override fun onResume() {
        super.onResume()
        // Nothing is registered when there is no launch data; onCreateView has already popped this
        // screen in that case.
        val launchData = vm.launchData ?: return
        DateConverter.hostOf(this).callback = DispatchTask(2, this, launchData)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so the host never holds a task for a fragment that is no longer in
        // front.
        DateConverter.hostOf(this).callback = null
    }

    /**
     * The bar's actions and the back press run from this screen's views, outside the steps' nav host: they move the
     * steps' controller (next, previous, dismiss). Once the steps are dismissed the wizard leaves the app's stack and
     * the screen under it (the content) shows again. GUESS: the first commit's wiring of the two controllers is lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val steps = (childFragmentManager.findFragmentById(R.id.wizard_nav_host_fragment) as NavHostFragment).navController
        Navigation.setViewNavController(view, steps)
        viewLifecycleOwner.lifecycleScope.launch {
            steps.currentBackStack.collect { if (it.isEmpty()) NavHostFragment.findNavController(this@WizardFragment).popBackStack() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val launchData = vm.launchData
        // With no launch data the wizard cannot be shown, so the screen leaves the back stack and
        // no view is created.
        if (launchData == null) {
            NavHostFragment.findNavController(this).popBackStack()
            return null
        } else {
            return FragmentWizardBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                state = vm
            }.root
        }
    }
}
