/*
 * Shows a vertical list of TableItem rows. The items property holds no list of its own: it reads
 * and submits through a DiffListAdapter that ListAdapterFactory builds with a CursorCallback bound
 * to this view. The init block then installs a linear layout manager, that adapter and a divider
 * decoration.
 */
package com.renmetix.androidcore.engine.table

import app.events.DiffListAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decorations.DividerDecoration
import app.settings.DateConverter as ViewDimensions
import app.worker.UuidConverter
import app.article3.CursorCallback
import recycler.ListAdapterFactory
import app.settings.table.TableItem

class TableSectionView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    companion object {
        /**
         * Used as the divider's color int; 0 is fully transparent in Android's ARGB colors.
         */
        const val UNSET_VALUE = 0
    }

    /**
     * Declared above init so it is already built when setAdapter runs, since Kotlin runs
     * initializers in source order.
     */
    private val adapter: DiffListAdapter = ListAdapterFactory.create(CursorCallback(this, 20))

    var items: List<TableItem>
        get() = adapter.getCurrentList2()
        set(value) = adapter.submitList(value)

    init {
        layoutManager = LinearLayoutManager(/* context = */ context,
                                            /* orientation = */ VERTICAL,
                                            /* reverseLayout = */ false)
        setAdapter(adapter)
        // transparent divider drawn between the rows
        addItemDecoration(
            DividerDecoration(context)
                .apply {
                    // The helper's result is a Bitmap, wrapped back into a drawable with this
                    // view's resources.
                    setDrawable(UuidConverter.drawableToBitmap(
                        ColorDrawable(UNSET_VALUE),
                        1,
                        ViewDimensions.dpToPx(this@TableSectionView, 2),
                        4
                    ).toDrawable(
                        resources = resources
                    ))
                }
        )
    }
}
