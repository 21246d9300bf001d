// What the magazine detail setup (ArticleDetailMagazineSetup) calls, in the form it is written, each handed on to the running version's.
package articledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import app.channels.ArticleCell
import app.channels.ContextNode
import app.style.ThemeColorKey
import app.ui.binding.PagerBinding
import app.ui.util.FilterUtils

/** The node the article stands under (its parent: the channel the magazine pages through). */
internal val ArticleCell.contextNode: ContextNode?
    get() = parent

/**
 * The magazine's paged articles, under the name the setup stores them by: the view model's
 * channelState, which ArticleDetailSetup observes and hands to the pager (CursorCallback 17,
 * submitList). The state follows the given live data.
 */
internal var ArticleViewModel.channelManager: LiveData<*>?
    get() = channelState
    set(value) {
        channelState = value?.let { source ->
            MediatorLiveData<Any?>().apply { addSource(source) { this.value = it } }
        }
    }

/** FilterUtils.share (toLiveData) with the paging config as PagingConfig, read into the PagedList.Config it stands for. */
internal fun <K : Any, V : Any> FilterUtils.share(
    factory: DataSource.Factory<K, V>,
    config: PagingConfig,
    initialLoadKey: K?,
    mask: Int,
): LiveData<PagedList<V>> = share(
    factory,
    PagedList.Config.Builder()
        .setPageSize(config.pageSize)
        .setPrefetchDistance(config.prefetchDistance)
        .setEnablePlaceholders(config.enablePlaceholders)
        .setInitialLoadSizeHint(config.initialLoadSize)
        .setMaxSize(config.maxSize)
        .build(),
    initialLoadKey,
    mask,
)

/**
 * The pager binding given the magazine's view model. The binding's own model is the article
 * detail's ArticleModel; this does for the magazine model what its rebind does for that one: the
 * screen and pager take the style's background colour and the included app bar observes the model.
 * GUESS: the style is the model's styleSettings (the style ArticleDetailSetup builds the bar from).
 */
internal fun PagerBinding.setModel(model: ArticleViewModel) {
    val color = model.styleSettings.getColor(ThemeColorKey.BACKGROUND_COLOR)
    rootLayout.setBackgroundColor(color)
    viewPager.setBackgroundColor(color)
    navbarBinding.setViewModel(model)
}
