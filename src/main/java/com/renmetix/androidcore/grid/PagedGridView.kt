/*
 * Shows paged lists in a recycler view. Construction wires a diff configuration, its binding
 * action and its binder into one adapter, installs that adapter and turns off change animations.
 * setCells hands each PagedList to the adapter's differ, and getCells reads its current list back.
 * A one-shot pendingCells flag, raised by deferCellsUpdate or needsLoadMore, makes the next
 * setCells post a CellsUpdate that carries this view and the same list, to run on a later pass of
 * the message queue.
 */
package com.renmetix.androidcore.grid

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cache.channel.CellBindingLambda
import androidx.paging.PagedList
import app.events.DiffConfig
import app.events.DiffItemCallback
import app.events.ItemListAdapter
import app.ui.support.StyledRecyclerView as BaseGridView
import app.ui.support.GridBindingAction
import app.index.Dispatcher
import Ic.w_2 as SwitchLambda
import runnables.CellsUpdate

open class PagedGridView(context: Context, attrs: AttributeSet?) : BaseGridView(context, attrs) {
    private val adapter: ItemListAdapter

    private var pendingCells: Boolean = false
    var cellsReady: Boolean = false

    /** pendingCells, under the name the comments observer sets it by (a follow-up update after the next setCells). */
    var needsLoadMore: Boolean
        get() = pendingCells
        set(value) {
            pendingCells = value
        }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs)

    init {
        val config = DiffConfig()
        val bindingAction = GridBindingAction(this, 0)
        config.bindingAction = bindingAction
        val binder = SwitchLambda(CellBindingLambda(5), 9)
        config.binder = binder
        config.primaryDispatcher = Dispatcher(2)
        config.secondaryDispatcher = Dispatcher(3)
        // The adapter gets the same action and binder objects that are stored on config.
        adapter = ItemListAdapter(bindingAction, binder, DiffItemCallback(config, 1))
        setAdapter(adapter)
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    fun setCells(update: PagedList<*>?) {
        adapter.differ.submit(update)
        if (pendingCells) {
            // The flag is cleared before posting, so only the first setCells after it is raised
            // posts an update.
            pendingCells = false
            post(CellsUpdate(3, this, update))
        }
    }

    fun getCells(): PagedList<*>? = adapter.differ.current()

    companion object {
        /** Read as a static by Dispatcher 2/3 and GridBindingAction (R8's class-init touch); unused. */
        const val DEFAULT_INDEX = 0

        // Makes the next setCells call post a follow-up update.
        @JvmStatic
        fun deferCellsUpdate(gridView: PagedGridView) {
            gridView.apply {
                cellsReady = false
                pendingCells = true
            }
        }
    }
}
