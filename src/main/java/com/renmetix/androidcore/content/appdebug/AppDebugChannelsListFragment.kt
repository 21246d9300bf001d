/*
 * Lists channels under a connection status heading, drawn from the shared ArticleListViewModel. On
 * each resume it observes selectedIssue and, inside that callback, fetchChannelsResponse. It then
 * sets the Compose content with the channel list, using the latest selectedIssue value as the
 * title. Content is set only once both have emitted, and each selectedIssue emission registers the
 * inner observer again. viewModel must be assigned before the view is created; onPause and
 * onDestroyView check it first.
 */
package com.renmetix.androidcore.content.appdebug

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.channels.ChannelContext
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch
import ui.ArticleAccentView

class AppDebugChannelsListFragment : Fragment() {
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

	@Composable
	private fun ChannelsListContent(channels: List<ChannelContext>, connectionStatus: String) {
		ArticleAccentView(
			title = connectionStatus,
			articleImageLoader = viewModel.cache,
			stringResolver = view,
			hasMarginAround = true
		) {
		}
	}


	// ------------------------------------------------
	//  Lifecycle
	// ------------------------------------------------
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			viewLifecycleOwner.lifecycleScope.launch {
				// Runs again whenever the view returns to RESUMED; the removeObservers calls keep
				// each LiveData at a single observer.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.selectedIssue.removeObservers(viewLifecycleOwner)
					viewModel.selectedIssue.observe(viewLifecycleOwner) {
						viewModel.fetchChannelsResponse.removeObservers(viewLifecycleOwner)
						viewModel.fetchChannelsResponse.observe(viewLifecycleOwner) { channels->
							setContent {
								PMCTheme {
									// it is the selectedIssue value from the outer observer,
									// passed through as the heading string.
									ChannelsListContent(channels, it)
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Sets the loading finished.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		if (this::viewModel.isInitialized) viewModel.isLoading = false
	}
}
