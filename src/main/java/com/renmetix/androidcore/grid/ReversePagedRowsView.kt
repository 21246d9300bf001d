package com.renmetix.androidcore.grid

import android.content.Context
import android.util.AttributeSet
import app.ui.support.GridLayoutType
import app.ui.support.LayoutChangeListener
import messaging.ScrollToTop

class ReversePagedRowsView(context: Context, attrs: AttributeSet?) : PagedGridView(context, attrs) {
    init {
        setHasFixedSize(true)
        addOnLayoutChangeListener(LayoutChangeListener(this, 0))
    }
    override val defaultLayoutType get() = GridLayoutType.REVERSED_LINEAR
    /**
     * While true, every layout pass pulls the list back to position zero.
     */
    var keepScrollingToTop: Boolean = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (keepScrollingToTop) {
            scrollToPosition(0)
            // Scrolls to position zero now and again 200 ms later, since the layout can still
            // shift after this pass.
            postDelayed(ScrollToTop(this, 2), 200)
        }
    }

    /** Scrolls the list to position (scrollToPosition), as the layout-change listener resets it when the view shrinks. */
    fun resetScroll(position: Int) {
        scrollToPosition(position)
    }

    companion object {
        /** The position the list is pulled back to: the newest row, zero in the reversed layout. */
        const val DEFAULT_ANCHOR = 0
    }
}
