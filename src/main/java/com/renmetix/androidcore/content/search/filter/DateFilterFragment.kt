/*
 * Date-range filter dialog. onCreateView inflates the layout and starts DateFilterSetupSuspend.
 * Each onStart then rebuilds the option sections from the DateFilterState held in the view model's
 * textColor value and pushes them into that state's sections. The checked row follows whatever
 * dateRange holds when the dialog starts.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SectionTableBinding
import app.gallery.tasks.CheckboxItem
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import query.SearchQuery as DateRange
import androidx.fragment.app.DialogFragment as DialogFragmentBase
import filter.DateFilterSetupSuspend
import filter.DateFilterState
import app.util.FlowUtils
import androidx.lifecycle.lifecycleScope
import app.dispatch.PreferenceOption
import app.search.SearchViewModel
import app.settings.table.TableSection

/**
 * Dialog for filtering search results by date range.
 *
 * On start it rebuilds the option list: an "any" entry followed by one entry for every other
 * [DateRange], with the currently selected range checked.
 */
class DateFilterFragment : DialogFragmentBase() {

    override fun onStart() {
        super.onStart()

        // Skipped while viewModel is unassigned, so an early onStart leaves the sections
        // unchanged.
        if (::viewModel.isInitialized) {
            // The cast throws if textColor holds null or another type.
            val filters
                    = viewModel.textColor.value as DateFilterState

            val ctx = filters.context
            val range = filters.dateRange

            // reset the loading flag of every current row
            filters.items?.forEach { it.loading.set(false) }

            val items
                    = arrayListOf<TableSection>()

            // Two sections are built: this one holds only the "any" row, and the next holds every
            // other range.
            TableSection(
                options = listOf(
                    // "any" is checked when no other range is selected
                    CheckboxItem(
                        null,
                        PreferenceOption(
                            "any",
                            DateRange.ANY.labelFor(ctx.sessionState),

                            "any"
                        ),

                        (range.value == DateRange.ANY || range.value == null),
                        filters
                    )
                ),
                state = filters
            ).also { items += it }

            // one option for each other date range
            val range0: List<DateRange>
                    = DateRange.values().filter { it != DateRange.ANY }

            // Rows are matched by tag. If the range is some R other than ANY, only R's row is
            // checked and "any" is not; with null or ANY, no row here is checked.
            TableSection(
                options = range0.map {
                    CheckboxItem(
                        null,
                        PreferenceOption(it.tag, it.labelFor(ctx.sessionState), it.tag),
                        (range.value?.tag == it.tag),
                        filters
                    )
                },
                state = filters
            ).also { items += it }

            // Replaces the whole section list, so rows from an earlier start are dropped.
            FlowUtils.update(filters.sections, items)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val binding: SectionTableBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_date_filter, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // The setup runs after the view is returned, so onStart may run before it finishes.
        lifecycleScope.launch {
            DateFilterSetupSuspend(this@DateFilterFragment, binding)
        }

        return binding.root
    }

    /**
     * onStart reads it only after the isInitialized check.
     */
    lateinit var viewModel: SearchViewModel

}
