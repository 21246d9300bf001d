/*
 * Shows summary figures for the channel selected in the shared ArticleListViewModel. On every
 * resume it chains five LiveData observers: selected channel, current unread articles, sources,
 * unread total and archived total. Each is registered inside the previous one's callback, and the
 * Compose content is set from the innermost callback once a channel is present. Because of the
 * nesting, nothing appears until all five have emitted at least once, and an emission from an
 * outer LiveData registers every observer beneath it again. viewModel must be set before
 * onCreateView.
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

class AppDebugChannelDetailsFragment : Fragment() {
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
	fun ChannelDetailsContent(
		channelContext: ChannelContext,
		totalSources: Int,
		totalUnreadArticles: Int,
		totalArchivedArticles: Int
	) {
		ArticleAccentView(
			title = channelContext.channel.title ?: "Unknown channel",
			articleImageLoader = viewModel.cache,
			stringResolver = view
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
				// Removing each observer before adding it keeps one observer per LiveData across
				// repeated resumes and outer emissions.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.selectedChannel.removeObservers(viewLifecycleOwner)
					// channelContext may be null; the check further in then skips setContent,
					// leaving whatever content was shown before.
					viewModel.selectedChannel.observe(viewLifecycleOwner) { channelContext ->
						viewModel.currentUnreadArticles.removeObservers(viewLifecycleOwner)
						viewModel.currentUnreadArticles.observe(viewLifecycleOwner) { currentArticles ->
							viewModel.sources.removeObservers(viewLifecycleOwner)
							viewModel.sources.observe(viewLifecycleOwner) { sources ->
								viewModel.totalUnreadArticles.removeObservers(viewLifecycleOwner)
								viewModel.totalUnreadArticles.observe(viewLifecycleOwner) { totalUnreadArticles->
									viewModel.totalArchivedArticles.removeObservers(viewLifecycleOwner)
									viewModel.totalArchivedArticles.observe(viewLifecycleOwner) { totalArchivedArticles->
										if (channelContext != null) {
											setContent {
												PMCTheme {
													ChannelDetailsContent(
														channelContext,
														currentArticles.size,
														totalUnreadArticles,
														totalArchivedArticles
													)
												}
											}
										}
									}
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
