package app.search

import app.channels.RootNode
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables

/**
 * The view-model factory the search screens hand to viewModels(): DestinationFactory's kind 16,
 * the kind that builds SearchViewModel (FilterFragmentInitializer uses the same kind for the
 * filter screen).
 */
fun SearchViewModelFactory(navArgs: NavDestinationVariables, rootContext: RootNode) =
    DestinationFactory(navArgs, rootContext, 16)
