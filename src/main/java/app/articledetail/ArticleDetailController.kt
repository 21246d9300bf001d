package app.articledetail

import androidx.lifecycle.MutableLiveData
import app.article4.ArticleMetaProvider
import app.channels.ArticleCell
import app.conditions.ConditionKeys
import app.events.TrackedViewModel
import java.util.Date

/**
 * The view model DestinationFactory kind 22 makes for an article destination: like the other
 * article branches (ArticleModel, ArticleViewModel, TelviVexViewModel) it takes the destination's
 * params map first and the resolved article cell second.
 *
 * It is the article popup's (ArticleDetailPopupFragment, whose layout fragment_article_detail_popup
 * binds it through AbstractArticleBinding/ArticleBodyBinding): kind 21 is the detail screen's,
 * 23 the magazine's and 24 the reactions' view model, and 22 is the article kind no other setup asks
 * for (guess: the popup's; ArticlePopupSetup asks for it). Its members are the ones the popup's
 * fragment, its binding and its insets listener (ResultCallbackA) read.
 */
class ArticleDetailController(
    @JvmField val params: Map<*, *>?,
    @JvmField val cell: ArticleCell,
) : TrackedViewModel(cell) {
    /** The cell under the name the popup fragment reads it by. */
    @JvmField val article: ArticleCell = cell

    /**
     * The destination's params, where the fragment looks up hideNavBar and title (the detail
     * screen's setup reads the same keys on its params map, ArticleModel.styleMap).
     */
    @JvmField val styleState: Map<*, *>? = params

    /**
     * The article's style, from the params' "style" entry as articledetail.ArticleViewModel builds
     * its ArticleMetaProvider: colours and opt-in fields for the binding, the page the nav bar is
     * built for, and the article template the HTML is rendered with.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val meta: ArticleMetaProvider = ArticleMetaProvider(
        params?.let { ConditionKeys.lookup("style", it, true).castTo(Map::class.java, true) as Map<String, String?>? },
        cell,
    )

    /** The article rendered as HTML for the popup's web view (ArticleBodyBinding); set by ArticlePopupSetup/Refresh/Fetch. */
    @JvmField val html: MutableLiveData<String> = MutableLiveData()

    /** The nav bar config the fragment publishes (TrackedViewModel's liveEvents, which the app bar binding reads, as ArticleModel.stateCell). */
    @JvmField val navBarData = liveEvents

    /** When the last refresh was launched (the fragment stamps it); ArticlePopupFetch re-renders for changes made after it. */
    @JvmField var lastFetched: Date? = null

    /** Renders the article with its template ([ArticleMetaProvider.json]) into [html]. */
    suspend fun renderHtml() {
        html.postValue(meta.json())
    }
}
