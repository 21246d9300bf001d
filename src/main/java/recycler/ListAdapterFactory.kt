// The binding list-adapter factory under the name the table views (TableView, TableSectionView) call; the article
// inserts call the same factory as adapters.NotificationType.createAdapter.
package recycler

import adapters.NotificationType
import app.events.DiffConfig
import app.events.DiffListAdapter

object ListAdapterFactory {
    /** A DiffListAdapter set up by configure (creator, layout-id provider and the two diff comparisons). */
    @JvmStatic
    fun create(configure: (DiffConfig) -> Any?): DiffListAdapter = NotificationType.createAdapter(configure)
}
