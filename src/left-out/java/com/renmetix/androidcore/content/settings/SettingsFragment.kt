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

class SettingsFragment : Fragment() {
    lateinit var viewModel: SettingsController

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
        val layout = R.layout.settings_fragment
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

}
