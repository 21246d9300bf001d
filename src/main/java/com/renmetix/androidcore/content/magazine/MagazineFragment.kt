/*
 * Hosts the paged magazine grid. onCreateView inflates the binding and runs setup in a
 * lifecycle-scope coroutine, and the two teardown callbacks clean up the view model in stages.
 * When the view goes, the page collections are emptied and, on removal, loading is reset. When the
 * fragment itself is destroyed and its channel's category is filtered_channel,
 * clearFilteredChannel is launched.
 */
package com.renmetix.androidcore.content.magazine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.GridScreenBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.magazine.paging.MagazineViewModel
import app.magazine.paging.setup

class MagazineFragment : Fragment() {

    lateinit var viewModel: MagazineViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = GridScreenBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        lifecycleScope.launch {
            setup(this@MagazineFragment, binding)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized && viewModel.channelContext.channel.category == "filtered_channel") {
            // The model is copied into a local, so the global coroutine holds the model itself and
            // does not read the fragment's field later.
            val model = viewModel
            // The fragment's own scope is gone by now, so the cleanup runs globally
            GlobalScope.launch { model.clearFilteredChannel() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::viewModel.isInitialized) {
            // Both page collections are emptied on every view teardown, even when the fragment
            // stays on the back stack, so a recreated view starts with no loaded or pending pages.
            viewModel.loadedPages.clear()
            viewModel.pendingPages.clear()
            if (isRemoving) viewModel.isLoading = false
        }
    }

}
