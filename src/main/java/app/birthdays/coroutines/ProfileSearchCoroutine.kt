/*
 * Backs the profile list LiveData with a paged query that depends on the search text. One of four
 * profile DAO queries is chosen, its rows are mapped to items, and the result is wrapped with the
 * view model's paging config. The wrapped result is then emitted as the LiveData's source.
 */
package app.birthdays.coroutines

import B5.p_2
import androidx.lifecycle.LiveDataScope
import app.channels.BirthdaysNode
import app.mapping.ItemMapper
import g2.h0_2
import r2.h_2

class ProfileSearchCoroutine(
    private val viewModel: TitledPageComponent,
    private val collectionHolder: BirthdaysNode,
    private val query: String?
) : suspend (LiveDataScope<androidx.paging.PagedList<ui.profilecell.ProfileCell>>) -> Unit {

    /** Java: new ProfileSearchCoroutine(viewModel, node, query, null), the liveData block of the search. */
    constructor(viewModel: TitledPageComponent, collectionHolder: BirthdaysNode, query: String?, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, collectionHolder, query)

    override suspend fun invoke(scope: LiveDataScope<androidx.paging.PagedList<ui.profilecell.ProfileCell>>) {

        val applicationContext = viewModel.context
        val collection = collectionHolder.collection
        // A null or empty query takes the list-all branch. A query such as ann becomes the pattern
        // *ann*, wrapped on both sides by asterisks, and is passed to the search variant.
        val flow = if (query != null && query.isNotEmpty()) {
            // When the channel config asks for alternate order, the Alternate variant of each DAO
            // query is used instead.
            if (collectionHolder.channelData.config.useAlternateOrder()) {
                var dao = applicationContext.database().profileDao()
                var cid = collection.id
                var string = "*$query*"
                dao.searchAlternate(cid, string, emptyList())
            } else {
                var dao = applicationContext.database().profileDao()
                var cid = collection.id
                var string = "*$query*"
                dao.search(cid, string, emptyList())
            }
        } else {
            if (collectionHolder.channelData.config.useAlternateOrder()) {
                var dao = applicationContext.database().profileDao()
                var cid = collection.id
                dao.getAllAlternate(cid, emptyList())
            } else {
                var dao = applicationContext.database().profileDao()
                var cid = collection.id
                dao.getAll(cid, emptyList())
            }
        }
        // The DAO result is treated as a paging DataSource.Factory so that each row can be mapped
        // per item by ItemMapper.
        @Suppress("UNCHECKED_CAST") val mappedFlow = (flow as androidx.paging.DataSource.Factory<Any, Any?>).map(ItemMapper(collectionHolder, 7) as (Any?) -> Any)
        val pagedSource = h_2(mappedFlow, ItemMapper(viewModel, 8))
        // emitSource swaps out any source this block emitted before, so only the latest query
        // feeds the LiveData.
        scope.emitSource(h0_2.e(p_2.J(pagedSource, viewModel.pagingConfig, null, 14)))
    }
}
