/*
 * Builds the view for a refreshable grid, then returns its root at once while ReactionsSetupJob
 * runs in the fragment's lifecycle scope, so setup finishes after the view is handed back.
 * viewModel is not assigned here, so pausing only clears its loading flag once it has been
 * assigned.
 */
package com.renmetix.androidcore.content.reactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RefreshableGridBinding
import kotlinx.coroutines.launch
import app.reactions.LatestReactionsViewModel
import app.reactions.ReactionsSetupJob

class LatestReactionsFragment : Fragment() {
    lateinit var viewModel: LatestReactionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RefreshableGridBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment's own scope is used, so the job is cancelled only when the fragment is
        // destroyed, not when its view is.
        this.lifecycleScope.launch {
            ReactionsSetupJob(this@LatestReactionsFragment, binding).run()
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Reading an unassigned lateinit property throws, so the check lets a pause before setup
        // do nothing.
        if (this::viewModel.isInitialized) {
            this.viewModel.isLoading = false
        }
    }
}
