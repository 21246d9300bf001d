/*
 * Displays media in a ViewPager2. A lifecycle-scope coroutine waits for the app's component root
 * and builds a MessageMediaLoader through DestinationFactory kind 4 from the navigation arguments.
 * It then wires the loader into the binding as presenter and into the pager as its page-change
 * callback, gives the pager a list adapter filled from resolveMediaItems, and updates the page
 * label. The pager field keeps the registered pager so that onDestroy can unregister the same
 * callback.
 */
package com.renmetix.androidcore.content.mediaviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.actions2.DispatchLambda
import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.MainPagerBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import initializers.LazyInit
import kotlinx.coroutines.launch
import app.messenger.media.MessageMediaLoader

class MediaViewerFragment : Fragment() {

    var pager: ViewPager2? = null

    private val lazyValue = lazy { arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") }

    lateinit var viewModel: MessageMediaLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = MainPagerBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        lifecycleScope.launch {
            // The !! throws a NullPointerException inside the coroutine if awaitComponents returns
            // null, so viewModel and pager are then never assigned.
            val rootNode = requireContext().applicationContext.getComponents().uiEventSender.awaitComponents()!!
            // lazyValue reads navDestinationVariables from the fragment arguments on first access.
            // The !! throws if the arguments are missing or lack that entry.
            viewModel = ViewModelProvider(viewModelStore, DestinationFactory(lazyValue.value!!, rootNode, 4), defaultViewModelCreationExtras)[MessageMediaLoader::class.java]
            binding.setPresenter(viewModel)
            // pager is assigned only after viewModel, so a non-null pager always means viewModel
            // is initialized.
            pager = binding.viewPager.also { it.registerOnPageChangeCallback(viewModel.callback) }
            // The pager's adapter is the diff list DispatchLambda kind 4 configures (pages bound by GridBindingAction
            // kind 2), holding the pages the view model resolves from its arguments; nothing else gave the pager one.
            binding.viewPager.adapter = LazyInit.lazyInit(DispatchLambda(this@MediaViewerFragment, 4))
                    .also { it.submitList(viewModel.resolveMediaItems()) }
            viewModel.updatePageLabel()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the coroutine never reached the pager assignment, pager is null. The safe call then
        // skips the whole call, including reading the lateinit viewModel, so nothing throws.
        pager?.unregisterOnPageChangeCallback(viewModel.callback)
        // Dropping the reference lets the pager view be garbage-collected after the fragment is
        // gone.
        pager = null
    }

}
