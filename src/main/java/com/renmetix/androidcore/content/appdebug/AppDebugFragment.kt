/*
 * Hosts the app debug screen: it inflates a collapsing-bar data-binding layout and hands the
 * fragment and its binding to AppDebugViewModelSetup.setup inside a coroutine. viewModel is
 * lateinit and is not assigned in this class. onPause refreshes channel settings and onResume
 * clears the loading flag, each only once viewModel is set.
 */
package com.renmetix.androidcore.content.appdebug

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.debug.AppDebugViewModelSetup
import app.ui.binding.CollapsingBarBinding
import com.renmetix.androidcore.R
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch

/**
 * App Debug fragment
 *
 */
class AppDebugFragment : Fragment() {

	// ------------------------------------------------
	//  Configuration
	// ------------------------------------------------
	override fun onPause() {
		super.onPause()
		if (this::viewModel.isInitialized) viewModel.refreshChannelSettings()
	}


	// ------------------------------------------------
	//  Implementation
	// ------------------------------------------------
	lateinit var viewModel : ArticleListViewModel


	// ------------------------------------------------
	//  Lifecycle
	// ------------------------------------------------
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		// Inflate
		val binding: CollapsingBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_debug, container, false)
		// Binding to the view lifecycle stops LiveData updates to a destroyed view while the
		// fragment stays on the back stack.
		binding.lifecycleOwner = viewLifecycleOwner

		// Initiate ViewModel
		lifecycleScope.launch {
			// Launched in the fragment's lifecycleScope, so setup is cancelled if the fragment is
			// destroyed before it finishes.
			AppDebugViewModelSetup.setup(this@AppDebugFragment, binding)
		}

		return binding.root
	}

	/**
	 * Sets the loading finished.
	 */
	override fun onResume() {
		super.onResume()
		if (isAdded) {
			if (this::viewModel.isInitialized) viewModel.isLoading = false
		}
	}
}
