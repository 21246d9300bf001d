// Stand-in for the indicator-fast-scroll library's com.reddit.indicatorfastscroll.FastScrollerView, written from the app's calls.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A column of indicators beside a RecyclerView, one for each distinct indicator that
 * getItemIndicator gives the list's items, in list order. Touching an indicator scrolls the list
 * to the first item that has it and tells the selected callbacks.
 */
class FastScrollerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface ItemIndicatorSelectedCallback {
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int)
    }

    var textAppearanceRes: Int = 0
        set(value) {
            field = value
            updateItemIndicators()
        }
    var textColor: ColorStateList? = null
        set(value) {
            field = value
            updateItemIndicators()
        }
    var textPadding: Float = 0f
        set(value) {
            field = value
            updateItemIndicators()
        }

    /** When false, the list is not scrolled: the selected callbacks do it. */
    var useDefaultScroller: Boolean = true
    val itemIndicatorSelectedCallbacks: MutableList<ItemIndicatorSelectedCallback> = ArrayList()

    var recyclerView: RecyclerView? = null
        private set
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field?.unregisterAdapterDataObserver(adapterObserver)
            field = value
            value?.registerAdapterDataObserver(adapterObserver)
            postUpdateItemIndicators()
        }
    private var getItemIndicator: (Int) -> Any? = { null }
    private val itemIndicators = ArrayList<Pair<FastScrollItemIndicator, Int>>()
    /** True while an update is posted and not yet run. */
    var updatePosted = false
    private var lastSelected: FastScrollItemIndicator? = null
    internal val pressedListeners = ArrayList<(Boolean) -> Unit>()

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = postUpdateItemIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postUpdateItemIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = postUpdateItemIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * getItemIndicator gives the FastScrollItemIndicator of the item at a position, or null for none;
     * its result is typed Any? so that a Java Function1 can be passed.
     */
    fun setupWithRecyclerView(recyclerView: RecyclerView, getItemIndicator: (Int) -> Any?) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        adapter = recyclerView.adapter
        // The list's adapter may be set or swapped later.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (recyclerView.adapter !== adapter) adapter = recyclerView.adapter
        }
        updateItemIndicators()
    }

    /** Updates once per frame however many adapter changes come in it. */
    private fun postUpdateItemIndicators() {
        if (updatePosted) return
        updatePosted = true
        post {
            updatePosted = false
            updateItemIndicators()
        }
    }

    /** Reads the indicators off the adapter's items and lays out one text view for each. */
    fun updateItemIndicators() {
        itemIndicators.clear()
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            val indicator = getItemIndicator(position) as FastScrollItemIndicator? ?: continue
            if (itemIndicators.none { it.first == indicator }) itemIndicators += indicator to position
        }
        removeAllViews()
        val padding = textPadding.toInt()
        for ((indicator, _) in itemIndicators) {
            addView(TextView(context).apply {
                if (textAppearanceRes != 0) setTextAppearance(textAppearanceRes)
                textColor?.let { setTextColor(it) }
                setPadding(paddingLeft, padding, paddingRight, padding)
                gravity = Gravity.CENTER
                text = indicator.text
            })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (childCount == 0) return false
                setPressedState(true)
                val index = (0 until childCount).firstOrNull { event.y < getChildAt(it).bottom } ?: (childCount - 1)
                selectIndicator(index)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                setPressedState(false)
                lastSelected = null
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setPressedState(pressed: Boolean) {
        if (isPressed == pressed) return
        isPressed = pressed
        pressedListeners.forEach { it(pressed) }
    }

    private fun selectIndicator(index: Int) {
        val (indicator, position) = itemIndicators.getOrNull(index) ?: return
        if (indicator == lastSelected) return
        lastSelected = indicator
        if (useDefaultScroller) {
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                recyclerView?.scrollToPosition(position)
            }
        }
        val child = getChildAt(index)
        val centerY = (child.top + child.bottom) / 2
        itemIndicatorSelectedCallbacks.forEach { it.onItemIndicatorSelected(indicator, centerY, position) }
    }
}
