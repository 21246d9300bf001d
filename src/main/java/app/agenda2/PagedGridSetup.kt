/*
 * Builds the paged grid's view model after the app components are ready. It takes the FeedSettings
 * through the fragment's view model delegate and passes it, with the navigation arguments, into a
 * factory. The resulting ArticleViewModel is stored in the grid fragment's own store and bound to
 * the layout.
 */
package app.agenda2

import androidx.lifecycle.ViewModelProvider

import app.messaging.ConsumerAdapter
import app.core2.getComponents
import app.ui.binding.PagedGridBaseBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import androidx.core.view.ViewCompat
import app.agenda2.ArticleViewModel

class PagedGridSetup(
    private val fragment: PagedGridFragment,
    private val binding: PagedGridBaseBinding

) {

    suspend fun setUp() {
        val view = binding

        val destinationVariables = checkNotNull(
            fragment.arguments
                ?.getParcelable<NavDestinationVariables?>("navDestinationVariables")
        )

        val context = checkNotNull(
            fragment.context?.applicationContext
                ?.getComponents()?.let { rootNode ->
                    val sender = rootNode.componentsLoader

                    sender.awaitComponents()
                }
        )

        // The components load while setUp is suspended, so the fragment may have been removed by
        // now; in that case nothing is created or bound.
        if (fragment.isAdded) {

            // The FeedSettings comes from the store of the owner behind ownerLazy, not from this
            // fragment's store. It is read first because the ArticleViewModel factory is built
            // with it.
            val feedSettings = fragment.viewModelDelegate.value

            val factory = PagedGridFactory(
                destinationVariables,
                context,
                feedSettings,
                0
            )

            val creationExtras = fragment.defaultViewModelCreationExtras

            val modelClass = ArticleViewModel::class
            val viewModel = ViewModelProvider(fragment.viewModelStore, factory, creationExtras)[modelClass]

            fragment.viewModel = viewModel

            view.bindPagingState(viewModel)

            ViewCompat.setOnApplyWindowInsetsListener(
                view.gridView,
                ConsumerAdapter(
                    fragment,
                    29
                )
            )
        }
    }
}
