/*
 * Shows a plain list of BaseItem cells through one adapter, obtained from LazyInit.lazyInit with a
 * DispatchLambda bound to this view. init installs that adapter and turns off change animations.
 * The cells property writes through submitList and reads through getCurrentList2.
 */
package com.renmetix.androidcore.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SimpleItemAnimator
import app.actions2.DispatchLambda
import app.ui.support.StyledRecyclerView as BaseGridView
import app.ui.support.BaseItem
import initializers.LazyInit

class StandardGridView(context: Context, attrs: AttributeSet?) : BaseGridView(context, attrs) {
    private val cellAdapter =
        LazyInit.lazyInit(DispatchLambda(this, 1))

    var cells: List<BaseItem>?
        get() = cellAdapter.getCurrentList2()
        set(value) {
            cellAdapter.submitList(value)
        }

    init {
        adapter = cellAdapter
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    companion object {
        /** Read as a static by GridBindingAction's kind 1 (R8's class-init touch, as PagedGridView.DEFAULT_INDEX); unused. */
        const val DEFAULT_SLOT = 0
    }
}
