package app.bookmarks.work

import app.actions2.TopBarPage
import app.channels.RootNode
import app.ui.binding.SearchResultsBinding
import app.util.FlowUtils
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment

/**
 * The bookmarks screen's load, run once the fragment is started (LoadBookmarksFragmentCoroutine, after
 * the view model is bound): publishes the top bar with the channel's title in the screen's style, then
 * syncs the bookmarks channel with the refreshing flag raised until RefreshChannelCoroutine clears it.
 * Nothing happens when the setup has not assigned a view model.
 */
suspend fun loadBookmarks(fragment: BookmarksFragment, binding: SearchResultsBinding, rootContext: RootNode) {
    val viewModel = fragment.viewModel ?: return
    FlowUtils.setValue(viewModel.liveEvents, TopBarPage.createTopBar(viewModel.style, viewModel.channelContext.title))
    FlowUtils.setValue(viewModel.refreshing, true)
    RefreshChannelCoroutine(viewModel).run()
}
