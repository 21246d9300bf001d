/*
 * A paged grid with fixed-size contents whose default layout type is ROWS; everything else is
 * inherited.
 */
package com.renmetix.androidcore.grid

import android.content.Context
import android.util.AttributeSet
import app.ui.support.GridLayoutType

class PagedRowsView(context: Context, attrs: AttributeSet?) : PagedGridView(context, attrs) {
    init {
        setHasFixedSize(true)
    }
    override val defaultLayoutType get() = GridLayoutType.ROWS
}
