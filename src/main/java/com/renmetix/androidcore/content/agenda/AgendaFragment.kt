/*
 * Hosts the agenda screen: it inflates a data-bound layout and hands the fragment and its binding
 * to AgendaViewModelSetup inside a coroutine. The reference fields, the page listener and
 * viewModel are not assigned in this class. onDestroyView and onResume act on them only when they
 * are set, except that a live pager requires onPageChangedListener to be assigned. The weak
 * references keep the fragment from holding the host and pager after the view is gone.
 */
package com.renmetix.androidcore.content.agenda

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.agenda2.AgendaViewModelSetup
import app.ui.binding.BaseAgendaBinding
import app.agenda2.FeedSettings
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as BaseBlock
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class AgendaFragment : Fragment() {
	var viewReference: WeakReference<NavHostFragment>? = null
	var pagerReference: WeakReference<ViewPager2>? = null
	lateinit var onPageChangedListener: BaseBlock


	// ------------------------------------------------
	//  Implementation
	// ------------------------------------------------
	lateinit var viewModel: FeedSettings


	// ------------------------------------------------
	//  Lifecycle
	// ------------------------------------------------
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

		// Inflate
		val binding: BaseAgendaBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_agenda, container, false)
		binding.lifecycleOwner = viewLifecycleOwner

		// Initiate ViewModel
		lifecycleScope.launch {
			AgendaViewModelSetup(this@AgendaFragment, binding).setUp()
		}
		return binding.root
	}

	/**
	 * Removes references to the view and pager.  Unregisters the page changed listener.
	 */
	override fun onDestroyView() {
		// Unregisters before clearing so the pager stops calling back into this fragment; if the
		// pager was already collected, only the reference is cleared.
		pagerReference?.let {
			it.get()?.let { pager ->
				pager.unregisterOnPageChangeCallback(onPageChangedListener)
			}
			it.clear()
		}
		viewReference?.clear()
		super.onDestroyView()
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
