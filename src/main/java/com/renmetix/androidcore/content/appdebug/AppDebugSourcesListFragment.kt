/*
 * Lists the sources of the channel selected in the shared ArticleListViewModel. On each resume it
 * observes selectedChannel and, inside that callback, sources. It sets the Compose content with
 * both values each time sources emits. Unlike the detail screens, a null channel still renders,
 * with a fixed heading as the fallback. viewModel must be assigned before onCreateView; onPause
 * and onDestroyView check it first.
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
import com.renmetix.androidcore.engine.database.entity.Source
import app.channels.ChannelContext
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch
import ui.ArticleAccentView

class AppDebugSourcesListFragment : Fragment() {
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
	private fun SourcesListContent(sources: List<Source>, channelContext: ChannelContext?) {
		// With a channel, the heading is its title localized for the channel's language(); without
		// one, it is the fixed text Sources.
		ArticleAccentView(
			title = channelContext?.let { it.channel.localizedTitle(it.language()) } ?: "Sources",
			articleImageLoader = viewModel.cache,
			stringResolver = view,
			hasMarginAround = true,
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
				// Each return to RESUMED re-runs this block; removeObservers before observe keeps
				// a single observer on each LiveData, and every channel emission registers the
				// sources observer again.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.selectedChannel.removeObservers(viewLifecycleOwner)
					viewModel.selectedChannel.observe(viewLifecycleOwner) { channelContext ->
						viewModel.sources.removeObservers(viewLifecycleOwner)
						viewModel.sources.observe(viewLifecycleOwner) { sources ->
							setContent {
								PMCTheme {
									SourcesListContent(sources, channelContext)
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
