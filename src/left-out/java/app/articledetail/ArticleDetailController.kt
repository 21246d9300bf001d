package app.articledetail

import androidx.lifecycle.ViewModel
import app.channels.ArticleCell

/**
 * The view model DestinationFactory kind 22 makes for an article destination: like the other
 * article branches (ArticleModel, ArticleViewModel, TelviVexViewModel) it takes the destination's
 * params map first and the resolved article cell second. No setup step in the tree asks for kind
 * 22, so nothing reads more of it than what it is built from (guess: written from that one call).
 */
class ArticleDetailController(
    @JvmField val params: Map<*, *>?,
    @JvmField val cell: ArticleCell,
) : ViewModel()
