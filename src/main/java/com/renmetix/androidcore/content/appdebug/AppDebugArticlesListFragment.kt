/*
 * Renders the article list for the selected source, fed by the shared ArticleListViewModel. On
 * each resume it asks listenForArticles for a list and skips all setup when that returns null. It
 * then observes selectedStyle and, nested inside, selectedSource, and sets the Compose content
 * with the captured list each time the source emits. The list is taken once per resume, so the
 * content only gets a new list after the view leaves and returns to RESUMED. viewModel must be
 * assigned before onCreateView runs.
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
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch
import ui.ArticleAccentView

class AppDebugArticlesListFragment : Fragment() {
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
	private fun ArticlesListContent(articles: List<ArticleCell>, source: Source?, style: ChannelContext) {
		// Uses the source title when a source is selected and has one, otherwise the fixed heading
		// Articles.
		ArticleAccentView(
			title = source?.title ?: "Articles",
			hasMarginAround = true,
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
				// This block runs again each time the view reaches RESUMED; the removeObservers
				// call before each observe keeps only one observer per LiveData.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.listenForArticles()?.let { list ->
						viewModel.selectedStyle.removeObservers(viewLifecycleOwner)
						viewModel.selectedStyle.observe(viewLifecycleOwner) { style ->
							viewModel.selectedSource.removeObservers(viewLifecycleOwner)
							viewModel.selectedSource.observe(viewLifecycleOwner) { source ->
								setContent {
									PMCTheme {
										ArticlesListContent(list, source, style)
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
