// The list-adapter factory the article inserts (ArticlesCarouselView, ArticlesBricksView) call under this merged
// holder's invented name.
package adapters

import app.events.DiffConfig
import app.events.DiffItemCallback
import app.events.DiffListAdapter

object NotificationType {
    /**
     * A binding adapter set up by configure (a CellBindingLambda diff setup: creator binds an item, payloadProvider
     * gives an item's layout id, itemsTheSame/contentsTheSame compare items), as QuizObserverCoroutine builds one
     * by hand: DiffListAdapter over the config's creator and layout provider, diffing through the config.
     */
    @JvmStatic
    fun createAdapter(configure: (DiffConfig) -> Any?): DiffListAdapter {
        val config = DiffConfig()
        configure(config)
        return DiffListAdapter(config.creator, config.payloadProvider, DiffItemCallback(config, 0))
    }
}
