/*
 * Dialog listing the search filters: it inflates fragment_search_filters, ties the binding to the
 * view lifecycle and leaves the rest to FiltersSetupSuspend, started in a coroutine. It holds no
 * state of its own.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TableSectionsBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment as DialogFragmentBase
import filter.FiltersSetupSuspend
import androidx.lifecycle.lifecycleScope

/**
 * Dialog listing the available search filters.
 */
class FiltersFragment : DialogFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TableSectionsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_filters, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Launched on the fragment's lifecycleScope, so the setup starts after the root view is
        // returned and is cancelled with the fragment.
        lifecycleScope.launch {
            FiltersSetupSuspend(this@FiltersFragment, binding)
        }

        return binding.root
    }

}
