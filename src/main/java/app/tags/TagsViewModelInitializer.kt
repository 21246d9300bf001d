/*
 * Sets up the tags screen for an EditPostTagsFragment: reads its navigation arguments, waits for
 * the app's root components, then creates and binds a ListItemData view model and starts loading
 * tags.
 */
package app.tags

import androidx.lifecycle.ViewModelProvider
import app.core2.AppServices
import app.index.DestinationFactory
import app.ui.binding.SearchGridBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import androidx.lifecycle.whenStarted as r

class TagsViewModelInitializer(private val fragment: EditPostTagsFragment,
                               private val viewModel: SearchGridBinding) {
    /**
     * Initializes the [fragment] view model.
     */
    public suspend fun initialize() {
        // checkNotNull throws IllegalStateException if the fragment lacks this argument.
        val navDestinationVariables = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        // awaitComponents suspends, and a fragment with no context fails here with an error.
        val appController = fragment.context
            ?.applicationContext
            ?.let { AppServices.from(it).rootContextProvider.awaitComponents() }
            ?: error("Could not get root context")
        // If the fragment was removed during the wait, nothing further runs.
        val delegateFactory = if (fragment.isAdded) {
            DestinationFactory(navDestinationVariables,
                appController, 15)
        } else {
            null
        }
        if (delegateFactory != null) {
            this.fragment.viewModel = ViewModelProvider(fragment.viewModelStore,
                delegateFactory,
                fragment.defaultViewModelCreationExtras).get(ListItemData::class)

            viewModel.setViewModel(this.fragment.viewModel)

            // r, the imported whenStarted, runs the loader only once the fragment is at least
            // started.
            fragment.r { TagsLoadCoroutine(fragment, viewModel).runCoroutine() }
        }
    }
}
