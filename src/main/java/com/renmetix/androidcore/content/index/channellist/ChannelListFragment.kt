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
     * The list's drag-to-reorder helper (ComponentFactory kind 4: ChannelListDragCallback), made on first use; ChannelListFlowObserver attaches
     * it to the grid while the view model's reorderEnabled flag is on and starts drags from it.
     */
    @JvmField val lazyValue = lazy(app.actions2.ComponentFactory(this, 4))

    lateinit var viewModel: ChannelOrderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = GridScaffoldBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        lifecycleScope.launch {
            // Set inside a coroutine, so the binding gets its view model only after onCreateView
            // has returned.
            // Joined: ChannelListLoader builds the view model through DestinationFactory kind 1 and runs
            // ChannelListSetupCoroutine, whose observers attach the drag helper above in reorder mode.
            app.channellist.ChannelListLoader(this@ChannelListFragment, binding).run()
        }
        return binding.root
    }

}
