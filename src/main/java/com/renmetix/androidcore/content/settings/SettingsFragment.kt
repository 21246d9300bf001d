package com.renmetix.androidcore.content.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.TableBindingBase
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import app.dispatch.SettingsController
import app.dispatch.settingsViewModelInit
import app.detail.SwitchingInsetsHandler

class SettingsFragment : Fragment() {
    lateinit var viewModel: SettingsController

    /**
     * The collapsing navbar's app bar takes the system bars' side and top insets as padding
     * (SwitchingInsetsHandler mode 1), as the other screens' app bars do (modes 3, 15, 18 set the same).
     */
    val navbarInsetsListener = SwitchingInsetsHandler(1)

    /** The settings table takes the side and bottom insets (mode 0), so its last rows clear the navigation bar. */
    val insetsListener = SwitchingInsetsHandler(0)

    /**
     * Refreshes here only in read-only mode; z handles the editable case.
     */
    override fun E() {
        Q = true
        // Both hooks may run before SettingsViewModelInit assigns the view model, hence the check.
        if (this::viewModel.isInitialized) {
            if (viewModel.readOnly) {
                viewModel.refreshIfChanged()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val layout = R.layout.fragment_settings
        val binding = DataBindingUtil.inflate<TableBindingBase>(inflater, layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch {
            settingsViewModelInit(binding)
        }

        return binding.root
    }

    /**
     * Mirrors E: an editable settings model refreshes here instead of there.
     */
    override fun z() {
        Q = true
        if (this::viewModel.isInitialized) {
            if (!viewModel.readOnly) {
                viewModel.refreshIfChanged()
            }
        }
    }

    /** Makes the navigation the settings model left pending (SettingsController.destination). */
    fun onNavDestinationChanged(dest: androidx.navigation.NavDirections) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(dest)
    }

}
