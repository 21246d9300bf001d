/*
 * Builds a checkbox table for one engine filter and turns taps into filter selections. The init
 * block reads this engine's current selection for the filter key from engineFilters. It then
 * publishes an "any" section, checked when nothing is selected, followed by a section holding the
 * filter's options. onItemChanged edits the private selectedFilters list and refreshes every
 * item's loading flag from that list. It then reports the key to onFilterChanged, with the list or
 * with null once the list is empty.
 */
package app.search2

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.channels.SearchEngineNode
import app.dispatch.PreferenceOption
import app.util.FlowUtils
import app.gallery.tasks.CheckboxItem
import app.i18n.StringKey
import Ic.w_2 as SwitchLambda
import app.conditions.ConditionKeys
import app.settings.table.SettingsTable
import app.settings.table.TableItem
import app.settings.table.TableSection

class FilterSelectionTable(
    private val engineContext: SearchEngineNode,
    engineFilters: MutableLiveData<Map<String, Map<String, List<String>>>>,
    private val filterArgs: Map<String, Any>?,
    private val onFilterChanged: SwitchLambda
) : SettingsTable(null, engineContext.rootContext) {
    /**
     * When this is null, no sections are published and onItemChanged ignores taps, so the
     * uninitialised lateinit selectedFilters is never read.
     */
    private val filterKey = filterArgs?.let { ConditionKeys.lookup("filterKey", it, true).getValue(String::class.java, false) }
    private lateinit var selectedFilters: ArrayList<String>
    private var multiSelect = false
    init {
        items?.forEach { it.loading.set(false) }
        when {
            filterKey == null -> Unit
            else ->
                engineFilters.value?.get(engineContext.engine.key)?.get(filterKey).let {
                    // The stored list is copied, so edits in onItemChanged leave the list inside
                    // engineFilters unchanged; a missing engine or key starts from an empty
                    // selection.
                    selectedFilters = when (it) {
                        null -> ArrayList()
                        else -> ArrayList(it)
                    }
                    engineContext.engine.filters?.firstOrNull { filter -> filter.key == filterKey }?.let { engineFilter ->
                        val groups = arrayListOf<TableSection>()
                        multiSelect = engineFilter.multiSelect
                        groups.add(TableSection(table = this, items = listOf(CheckboxItem(null, PreferenceOption("any", context.localizer.get(StringKey.SEARCH_TIME_FILTER_ANY), "any"), it.isNullOrEmpty(), this@FilterSelectionTable))))
                        engineFilter.options.map { option ->
                            val key = option.key
                            CheckboxItem(null, PreferenceOption(key, option.label ?: context.localizer.getString(key), key), it?.contains(key) ?: false, this)
                        }.let { items ->
                            when (items.isEmpty()) {
                                true -> Unit
                                // A filter with no options shows only the "any" section.
                                false -> groups.add(TableSection(table = this, items = items))
                            }
                        }
                        FlowUtils.publish(itemsLiveData, groups)
                    }
                }
        }
    }

    //callback
    override fun onItemChanged(item: TableItem, onView: View, z: Boolean) {
        when {
            filterKey == null -> return
            else -> {
                val checkboxItem = item as CheckboxItem
                val tag = checkboxItem.option.tag
                // With single select, a selection of [a] and a tap on b gives [b]. With
                // multiSelect, tapping a again gives [], which rechecks "any" and reports null.
                when (tag == "any") {
                    true -> selectedFilters.clear()
                    else -> when (multiSelect) {
                        true ->
                            when (selectedFilters.contains(tag)) {
                                true -> selectedFilters.remove(tag)
                                false -> selectedFilters.add(tag)
                            }
                        false -> {
                            selectedFilters.clear()
                            selectedFilters.add(tag)
                        }
                    }
                }
                // Check states come from selectedFilters, not from the tapped box. This unchecks
                // "any", because this method never adds its tag to the list; "any" is rechecked
                // below only when the list is empty.
                items?.forEach { (it as CheckboxItem).loading.set(selectedFilters.contains(it.option.tag)) }

                when (selectedFilters.isEmpty()) {
                    true -> {
                        //nothing selected: check 'Any'
                        items?.find { (it as CheckboxItem).option.tag == "any" }?.loading?.set(true)
                        //clear the filter
                        onFilterChanged(filterKey, null)
                    }
                    false -> {
                        //update selected filter
                        onFilterChanged(filterKey, selectedFilters)
                    }
                }
            }
        }
    }
}
