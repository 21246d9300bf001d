/*
 * Builds the comments fragment's view model once the session's components are ready, then binds it
 * to the layout. Missing navigation variables or components make checkNotNull throw, and observers
 * attach only once the fragment is started.
 */
package comments

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.FragmentCommentsBinding
import app.detail.SwitchingInsetsHandler as InsetsListener
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.comments.CommentsFragment

/**
 * Creates the fragment's view model from its navigation arguments, binds it to the layout
 * and starts observing it once the fragment is started.
 */
suspend fun CommentsFragment.initViewModel(binding: FragmentCommentsBinding) {
    val variables = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val rootNode = checkNotNull(context?.applicationContext?.let { getComponents(it).sessionStore.awaitComponents() })
    // awaitComponents suspends, so the fragment may have been removed meanwhile; it is checked
    // again before its view model store is used.
    if (isAdded) {
        val factory = DestinationFactory(variables, rootNode, 26)
        // ViewModelProvider returns the instance already in viewModelStore, so a recreated view
        // reuses the same view model.
        val viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[CommentsViewModel::class]
        this.viewModel = viewModel
        binding.setPresenter(viewModel)
        ViewCompat.setOnApplyWindowInsetsListener(binding.navbar.appBarLayout, InsetsListener(18))
        ViewCompat.setOnApplyWindowInsetsListener(binding.commentsGrid, InsetsListener(19))
        ViewCompat.setOnApplyWindowInsetsListener(binding.composer, InsetsListener(20))
        ViewCompat.setOnApplyWindowInsetsListener(binding.emptyState, InsetsListener(21))
        whenStarted {
            observers(binding)
        }
    }
}
