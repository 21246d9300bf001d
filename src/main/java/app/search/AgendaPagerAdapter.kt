package app.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.agenda2.PagedGridFragment
import app.feed.ui.FeedScreen
import bundles.BundleFactory
import com.renmetix.androidcore.content.agenda.AgendaFragment

/**
 * The agenda's pages: the agenda channel's events (FeedScreen: upcoming, then past) and, where the bookmark
 * feature is on (FeedSettings.layoutMode 2), its bookmarks channel as a paged grid (PagedGridFragment), as the
 * tabs name them (ConsumerAdapter 28).
 * The pages live in the agenda fragment's child fragment manager, on its view lifecycle. [kind] is 1, the
 * only kind built.
 */
class AgendaPagerAdapter(
    private val fragment: AgendaFragment,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val kind: Int,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragment.viewModel.layoutMode

    /**
     * The agenda page opens in the agenda's own destination; the bookmarks page in the bookmarks channel
     * with the same params (guess: the pages find their channel from these arguments, as PagedGridSetup and
     * FeedScreen do).
     */
    override fun createFragment(position: Int): Fragment {
        val viewModel = fragment.viewModel
        val bookmarks = viewModel.getBookmarksChannelContext()
        return (if (position == 0 || bookmarks == null) FeedScreen() else PagedGridFragment()).apply {
            arguments = if (position == 0 || bookmarks == null) {
                fragment.arguments
            } else {
                BundleFactory.create(viewModel.params, bookmarks)
            }
        }
    }
}
