/*
 * Shows details of the source selected in the shared ArticleListViewModel. On each resume it
 * observes selectedSource and, nested inside, selectedStyle. It sets the Compose content once a
 * non-null source and a style are both available. SourceDetailsContent starts
 * viewModel.loadSourceDetails in a produceState coroutine tied to the composition, while the
 * heading uses the source title or fixed fallback text. viewModel must be assigned before
 * onCreateView; the pause and destroy hooks check it first.
 */
package com.renmetix.androidcore.content.appdebug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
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
import app.debug.ArticleListViewModel
import kotlinx.coroutines.launch
import app.channels.ChannelContext
import ui.ArticleAccentView

class AppDebugSourceDetailsFragment : Fragment() {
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
	fun SourceDetailsContent(source: Source?, style: ChannelContext) {
		// Details of the source, loaded in the background
		val sourceDetails = produceState<Any?>(null) {
			// Without keys, the producer runs when this call first enters the composition and is
			// cancelled when it leaves; the value stays null until loadSourceDetails returns.
			value = viewModel.loadSourceDetails(source)
		}
		
		ArticleAccentView(
			title = source?.title ?: "Unknown source",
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
				// Re-runs on each return to RESUMED; removing observers before each observe keeps
				// one observer per LiveData, and a new source emission registers the style
				// observer again.
				viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
					viewModel.selectedSource.removeObservers(viewLifecycleOwner)
					viewModel.selectedSource.observe(viewLifecycleOwner) { source ->
						viewModel.selectedStyle.removeObservers(viewLifecycleOwner)
						viewModel.selectedStyle.observe(viewLifecycleOwner) { style ->
							if (source != null) {
								setContent {
									PMCTheme {
										SourceDetailsContent(source, style)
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
