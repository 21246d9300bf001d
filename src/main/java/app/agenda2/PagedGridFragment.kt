package app.agenda2

import app.ui.binding.PagedGridBaseBinding
import com.renmetix.androidcore.R
import app.agenda2.ArticleViewModel
import app.core.FeedSettingsLazy
import app.chat.TableSectionProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class PagedGridFragment : Fragment() {

    //region View model

    var viewModel: ArticleViewModel? = null

    /**
     * Gives the owner whose store holds the shared FeedSettings.
     */
    private val ownerProvider = TableSectionProvider(this, 19)

    /**
     * Made on first read, with no locking, so it must be read on the main thread only.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FeedSettingsLazy(ownerProvider, 8))

    /**
     * FeedSettings is kept in the owner's store, not this fragment's, so it is shared with
     * whatever else uses that owner.
     */
    val viewModelDelegate = ViewModelLazy(
        FeedSettings::class,
        { ownerLazy.value.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * The owner of the shared FeedSettings, under the name TableSectionProvider (kind 19) calls: the
     * parent AgendaFragment, whose pager adapter holds the pages in its child fragment manager and
     * whose own store holds the FeedSettings (AgendaViewModelSetup).
     */
    fun createAdapter(): ViewModelStoreOwner = requireParentFragment()

    //endregion

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<PagedGridBaseBinding>(
            inflater,
            R.layout.fragment_agenda_items_list,
            container,
            false
        ).also {
            // Binds to the view lifecycle so observers stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }

        // Runs in the fragment scope, not the view scope, so setup may finish after the view is
        // gone; the setup checks isAdded itself.
        lifecycleScope.launch {

            PagedGridSetup(this@PagedGridFragment, binding).setUp()
        }
        return binding.root
    }
}
