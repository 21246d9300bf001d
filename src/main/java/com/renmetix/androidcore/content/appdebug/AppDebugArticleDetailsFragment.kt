/*
 * Shows a details pane for the article that the shared ArticleListViewModel marks as selected. On
 * each resume it observes selectedArticle and, nested inside, selectedStyle. It recomposes the
 * ComposeView with ArticleDetailsContent whenever either emits while an article is present.
 * viewModel is lateinit and is read in onCreateView without a check, so it must be assigned before
 * the view is created; the pause and destroy hooks check it first. Pausing refreshes channel
 * settings, and destroying the view clears the loading flag.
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
import com.renmetix.androidcore.engine.database.entity.Article
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch
import ui.ArticleAccentView

class AppDebugArticleDetailsFragment : Fragment() {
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
	private fun ArticleDetailsContent(item: ArticleCell, style: ChannelContext) {
		val article : Article = item.entry.article
		val tags = item.entry.tags.joinToString(", ")

		// The heading falls back to fixed text when the article has no title.
		ArticleAccentView(
			title = article.title ?: "Unknown article",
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
			// Disposes the composition when the view's lifecycle ends, so content stops updating
			// with the view rather than with the fragment.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			viewLifecycleOwner.lifecycleScope.launch {
				// Each return to RESUMED re-runs this block, replacing the earlier observers.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.selectedArticle.removeObservers(viewLifecycleOwner)
					viewModel.selectedArticle.observe(viewLifecycleOwner) { article ->
						viewModel.selectedStyle.removeObservers(viewLifecycleOwner)
						// The style observer is registered again on every article emission, so
						// each later style value is paired with the most recent non-null article.
						viewModel.selectedStyle.observe(viewLifecycleOwner) { style ->
							if (article != null) {
								setContent {
									PMCTheme {
										ArticleDetailsContent(article, style)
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
