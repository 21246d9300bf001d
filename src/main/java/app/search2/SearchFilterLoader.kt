/*
 * Produces the section list for the channel filter dialog for one query and emits it into a
 * LiveData builder scope. Two results are cached on the table and built only once. resultGroup is
 * a row for the current channel, made when there is no query and that channel has transactions.
 * searchResults is the full channel checkbox list from buildFilterItems. With no query it emits
 * "any", then the current-channel row unless the results already hold that channel, then the
 * results. With a query it emits only rows whose label contains it, ignoring case.
 */
package app.search2

import androidx.lifecycle.LiveDataScope
import app.dispatch.PreferenceOption
import app.gallery.tasks.CheckboxItem
import app.settings.table.TableSection
import app.channels.title3

class SearchFilterLoader(val query: String?, private val table: SearchFilterTable) : suspend (LiveDataScope<List<TableSection>>) -> Unit {

    /** Java: new SearchFilterLoader(query, table, null), the liveData block of the filter sections. */
    constructor(query: String?, table: SearchFilterTable, completion: kotlin.coroutines.Continuation<*>?) : this(query, table)

    override suspend operator fun invoke(scope: LiveDataScope<List<TableSection>>) {

        val context = table.channelContext
        if(query.isNullOrEmpty() && context != null && table.resultGroup == null) {
            val count = table.context.database().transactions.countByChannel(context.channel.id, context.channel.category)

            if(count > 0) {
                val tag = context.channel.id.toString()
                val resultGroup =
                    TableSection(table = table, items = listOf(CheckboxItem(null, PreferenceOption(tag, context.title3 ?: tag, tag), table.initContext.value?.isSameContext(context) ?: false, table)))
                table.resultGroup = resultGroup
            }
        }
        if(table.searchResults == null) {
            table.searchResults = SearchFilterTable.buildFilterItems(table)
        }
        // With no channel context this is the string "null", so active stays false unless some row
        // has that tag.
        val filterId = context?.channel?.id.toString()
        val search = when {
            query.isNullOrEmpty() -> table.searchResults
            else -> table.searchResults?.filter { it.option.label.contains(query, true) }
        }
        val active = search?.any { it.option.tag == filterId } == true
        val groups = when (query.isNullOrEmpty()) {
            true ->
                listOfNotNull(
                    table.defaultGroup.value,
                    table.resultGroup.takeUnless { active },
                    search?.let { TableSection(table = table, items = it) }
                )
            false ->
                listOfNotNull(search?.let { TableSection(table = table, items = it) })
        }
        scope.emit(groups)
    }
}
