package com.renmetix.androidcore.content.index.channellist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.GridScaffoldBinding
import app.channellist.ChannelOrderViewModel
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.launch

class ChannelListFragment : Fragment() {

    /**
     * Read lazily from the arguments; null when no arguments or no entry under
     * "navDestinationVariables".
     */
    @JvmField val lazyValue = lazy { arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") }

    lateinit var viewModel: ChannelOrderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = GridScaffoldBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        lifecycleScope.launch {
            // Set inside a coroutine, so the binding gets its view model only after onCreateView
            // has returned.
            viewModel = ViewModelProvider(this@ChannelListFragment)[ChannelOrderViewModel::class.java]
            binding.viewModel = viewModel
        }
        return binding.root
    }

}
