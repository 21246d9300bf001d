package app.search2

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.channels.ContextNode
import app.gallery.tasks.CheckboxItem
import app.search.SearchViewModelCallback
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.style.CardStyleResolver
import query.SearchQuery

/**
 * The search screen's time filter as a table (SearchViewModel's lazy kind 3): DateFilterFragment
 * (which names it filter.DateFilterState) fills its sections on start, an "any" row and one row per
 * other range, with [dateRange] (the view model's selectedQuery) checked; SectionTableBinding shows
 * them on the table's background. A row chosen checks it alone and hands its range to the view
 * model (SearchViewModelCallback case 4); "any" hands on null, as no time filter. Built as the
 * channel filter table beside it (SearchFilterTable).
 */
class SearchSectionsSource(
    searchContext: ContextNode,
    @JvmField val dateRange: MutableLiveData<SearchQuery?>,
    private val selectionHandler: SearchViewModelCallback
) : SettingsTable(null, searchContext.rootContext) {

    /** The sections, as DateFilterFragment posts them. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val sections: MutableLiveData<Any?> = itemsLiveData as MutableLiveData<Any?>

    /** The table's style, as SectionTableBinding reads its background colour. */
    fun getStyle(): CardStyleResolver? = getForm()

    /**
     * The incoming flag is ignored and false is passed on, as in SearchFilterTable.
     */
    override fun onItemChanged(item: TableItem, onView: View, z: Boolean) {
        super.onItemChanged(item, onView, false)
        val tag = (item as CheckboxItem).option.tag
        // Only one range stays checked: the loading flag holds the checked state here, as in
        // SearchFilterTable (DateFilterFragment resets it before rebuilding the rows).
        items?.forEach { (it as CheckboxItem).loading.set(it.option.tag == tag) }
        selectionHandler.invoke(SearchQuery.values().firstOrNull { it.tag == tag && it != SearchQuery.ANY })
    }
}
