/*
 * Shows a vertical list of TableSection entries, with sections read from and submitted to a
 * DiffListAdapter that ListAdapterFactory builds around SectionCallback(13).
 */
package com.renmetix.androidcore.engine.table

import app.events.DiffListAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.ui.ValueMapper as SectionCallback
import recycler.ListAdapterFactory
import app.settings.table.TableSection

class TableView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * Created before init runs, so setAdapter receives a ready instance.
     */
    private val adapter: DiffListAdapter = ListAdapterFactory.create(SectionCallback(13))

    /**
     * Nullable and passed to submitList unchanged, so callers may set null.
     */
    var sections: List<TableSection>?
        get() = adapter.getCurrentList2()
        set(value) = adapter.submitList(value)

    init {
        layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ VERTICAL,
            /* reverseLayout = */ false
        )

        setAdapter(adapter)
    }

    companion object {
        /** 0, as TableSectionView's UNSET_VALUE; ItemBinder reads it (its value is not used there). */
        const val UNSET_VALUE = 0
    }
}
