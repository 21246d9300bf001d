/*
 * Builds the fragment's view model from its navigation arguments and session components, binds it,
 * and replaces inset handling on several content views. It then sets up the fast scroller and,
 * once the lifecycle is started, the view model observers.
 */
package app.obvavex

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.index.DestinationFactory
import app.core2.getComponents
import app.ui.binding.FragmentObvaVexV2Binding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import java.lang.ref.WeakReference
import androidx.core.view.ViewCompat
import androidx.lifecycle.whenStarted
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ObvaVexFragment.setupViewCoroutine(
    binding: FragmentObvaVexV2Binding
) {
    // checkNotNull throws IllegalStateException if the arguments or the components are missing.
    val navArgs = checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val component = checkNotNull(context?.applicationContext?.let { it.getComponents().sessionStore.awaitComponents() })

    // The fragment may have been detached while the components were awaited; in that case nothing
    // is created.
    if (!isAdded) {
        return
    }
    val viewModelFactory = DestinationFactory(navArgs, component, 9)
    // viewModel must be set here, because setModel and observeViewModelCoroutine both read it.
    viewModel = ViewModelProvider(this, viewModelFactory).get<ObvaVexViewModel>()

    binding.setModel(viewModel)
    // Each listener replaces the view's own inset handling and returns the insets unconsumed, so
    // these views apply no insets themselves.
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.emptyState.appBar) { v, windowInsetsCompat ->
        windowInsetsCompat
    }
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.searchView) { v, windowInsetCompat ->
        windowInsetCompat
    }
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.fastscroller) { v, windowInsetCompat ->
        windowInsetCompat
    }
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.fastScrollerThumb) { v, windowInsetCompat ->
        windowInsetCompat
    }
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.title) { v, windowInsetCompat ->
        windowInsetCompat
    }
    ViewCompat.setOnApplyWindowInsetsListener(binding.contentBinding.profilesGrid) { v, windowInsetCompat ->
        windowInsetCompat
    }

    // Any failure other than cancellation while wiring the views is logged rather than thrown, leaving the screen without
    // scrolling or observers.
    try {
        val contentBinding = binding.contentBinding

        searchViewRef = WeakReference(contentBinding.searchView)

        contentBinding.fastscroller.apply {
            // The lambda supplies the indicator shown for each adapter position.
            setupWithRecyclerView(contentBinding.profilesGrid, { position -> itemIndicatorAt(position) })

            useDefaultScroller = false
            itemIndicatorSelectedCallbacks.add(indicatorSelectedCallback(binding))
        }

        contentBinding.fastScrollerThumb.setupWithFastScroller(contentBinding.fastscroller)

        // whenStarted runs the block only while the lifecycle is at least started and suspends it
        // otherwise.
        whenStarted {
            observeViewModelCoroutine(binding)
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still ends as cancelled instead of being
        // logged.
        if (e is CancellationException) throw e
        Log.e("ObvaVexFragment", "Error onCreateView", e)
    }
}
