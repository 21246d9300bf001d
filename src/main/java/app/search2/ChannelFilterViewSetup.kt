/*
 * Builds a suspending block that finishes the setup of a channel filter screen once the session
 * components are available. It reads the navigation variables from the fragment arguments and
 * waits for the session store. checkNotNull throws if either is missing. If the fragment is still
 * added, the block then gets the search view model, stores it on the fragment and the binding,
 * installs window inset listeners and restores the last query into the search view.
 */
package app.search2

import androidx.lifecycle.ViewModelProvider

import android.util.Log
import app.core.AppController
import app.core2.getComponents
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import app.index.DestinationFactory as ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import app.detail.SwitchingInsetsHandler as InsetsListener
import androidx.lifecycle.ViewModelStore as ModelStore
import app.producers.FragmentProducer
import app.producers.LazyValueProducer
import app.search.SearchViewModel as FilterViewModel
import app.ui.binding.SectionSearchBinding
import androidx.core.view.ViewCompat as ViewInsetsCompat
import com.bumptech.glide.d_2
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.search.filter.ChannelFilterFragment
import java.lang.ref.WeakReference

/**
 * Once the search environment is loaded, creates the [FilterViewModel] of [fragment], binds it to
 * [binding] and sets up the window insets and the search view.
 */
fun channelFilterViewSetup(
    fragment: ChannelFilterFragment,
    binding: SectionSearchBinding
): suspend CoroutineScope.() -> Unit = {
    val appBarLayout = binding.appBarLayout
    val searchView = binding.searchView
    val destinationVariables = checkNotNull(
        fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
    )
    val environment = checkNotNull(
        fragment.context?.applicationContext?.getComponents()?.sessionStore?.awaitComponents()
    )
    if (fragment.isAdded) {
        // The view model comes from the owner's store and extras under the default key.
        val owner = d_2.F(FragmentProducer(4, fragment))
        // The store and extras producers are invoked right away, so both come from the same owner
        // at setup time.
        val storeProducer: () -> Any? = LazyValueProducer(owner, 13)
        val modelClass = FilterViewModel::class
        val extrasProducer: () -> Any? = LazyValueProducer(owner, 14)
        val store = storeProducer() as ModelStore
        val factory = ViewModelFactory(destinationVariables, environment, 16)
        val extras = extrasProducer() as ModelExtras
        // ViewModelProvider returns the instance already held in the store for this class and uses
        // the factory only when there is none, so repeated setup reuses one view model.
        val viewModel = ViewModelProvider(store, factory, extras)[modelClass]
        // This field is set before the query is read below, because that read goes through
        // fragment.viewModel.
        fragment.viewModel = viewModel
        binding.setViewModel(viewModel)

        ViewInsetsCompat.setOnApplyWindowInsetsListener(appBarLayout, InsetsListener(21))
        ViewInsetsCompat.setOnApplyWindowInsetsListener(appBarLayout, InsetsListener(22))
        ViewInsetsCompat.setOnApplyWindowInsetsListener(searchView, InsetsListener(23))
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.contentView, InsetsListener(24))

        try {
            // A weak reference lets the fragment reach the search view without keeping the view
            // alive after it is destroyed.
            fragment.searchViewRef = WeakReference(searchView)
            val query = fragment.viewModel.filterState.lastQuery.value
            if (query != null) {
                // Passing false fills the field without submitting the query.
                searchView.setQuery(query, false)
            }
        } catch (e: Exception) {
            // Errors while restoring the query are only logged, and the rest of the setup has
            // already run by then.
            Log.e("ChannelFilterFragment", "Error onCreateView", e)
        }
    }
}
