// The binding list-adapter factory under the name StandardGridView calls it by; the article inserts call the same
// factory as adapters.NotificationType.createAdapter (and the table views as recycler.ListAdapterFactory.create).
package initializers

import adapters.NotificationType
import app.events.DiffConfig
import app.events.DiffListAdapter

object LazyInit {
    /**
     * A DiffListAdapter set up by configure (creator, layout-id provider and the two diff comparisons). It is built
     * at once: the grid assigns it in its init block, so "lazy" only means the grid's field holds the finished adapter.
     */
    @JvmStatic
    fun lazyInit(configure: (DiffConfig) -> Any?): DiffListAdapter = NotificationType.createAdapter(configure)
}
