package app.search3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.core2.getComponents
import app.editgroup.NavViewModelFactory
import app.search.SearchViewModel
import app.ui.binding.GridItemBinding
import app.search.SearchViewModelFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.launch

/**
 * Hosts the paged article grid for one navigation destination.
 *
 * The fragment inflates the grid binding and, once the root context is available,
 * creates the grid state and binds it to the view.
 */
class PagedGridFragment : Fragment() {
    /** Grid state for the destination shown by this fragment. */
    @JvmField var viewModel: GridPresenter? = null

    /**
     * Creates the grid view and wires it to the grid state for the current navigation destination.
     *
     * @param layoutInflater Inflates the grid binding.
     * @param viewGroup Optional parent container.
     * @param savedInstanceState Optional restored fragment state, unused here.
     * @return The root view of the binding.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GridItemBinding.inflate(layoutInflater, viewGroup, false)
        // Data binding observes LiveData through the view lifecycle, so updates stop when the view
        // is destroyed, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch {
            // Missing destination arguments fail here rather than later inside the view model
            // factories.
            val navigationDestinationVariables = checkNotNull(
                arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            )
            val rootContext = context?.applicationContext
                ?.let { it.getComponents().sessionStore.awaitComponents() }
                ?: throw IllegalStateException("Could not get root context")
            // The coroutine can resume after the fragment is detached; building view models then
            // would need an activity and arguments that may be gone.
            if (!isAdded) return@launch

            // The search view model is scoped to the activity, so sibling grid fragments share it
            // and its per-engine offsets and totals.
            val mainActivityViewModel: SearchViewModel by viewModels(
                ownerProducer = { requireActivity() },
                factoryProducer = { SearchViewModelFactory(navigationDestinationVariables, rootContext) }
            )
            val viewModelFactory =
                NavViewModelFactory(
                    navigationDestinationVariables,
                    rootContext,
                    mainActivityViewModel
                )
            val viewModel =
                ViewModelProvider(this@PagedGridFragment, viewModelFactory)[GridPresenter::class.java]
            this@PagedGridFragment.viewModel = viewModel
            binding.presenter = viewModel
            // Bottom padding follows the system bars so the last grid row is not hidden under the
            // navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(binding.pageGrid) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(bottom = systemBars.bottom)
                insets
            }
            // Refresh waits until the fragment is at least started, and reads the field so it uses
            // the state stored just above.
            whenStarted { this@PagedGridFragment.viewModel?.refresh() }
        }

        return binding.root
    }

    /** Clears the grid state's collections when the view is destroyed. */
    override fun onDestroyView() {
        super.onDestroyView()
        // The grid state outlives the view, so its collections are emptied here; with no state
        // created yet nothing happens.
        viewModel?.let {
            it.profiles.clear()
            it.gridEntries.clear()
        }
    }
}
