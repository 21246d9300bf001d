// Stand-in for the indicator-fast-scroll library's com.reddit.indicatorfastscroll.FastScrollerThumbView, written from the app's calls.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows the indicator being touched on a FastScrollerView in a round thumb level with it, while
 * the scroller is pressed.
 */
class FastScrollerThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var thumbColor: ColorStateList? = null
        set(value) {
            field = value
            applyStyle()
        }

    private val thumbSize = (56 * resources.displayMetrics.density).toInt()
    private val thumb = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 24f
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        visibility = INVISIBLE
    }

    init {
        clipChildren = false
        addView(thumb, LayoutParams(thumbSize, thumbSize, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
        applyStyle()
    }

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        fastScrollerView.itemIndicatorSelectedCallbacks += FastScrollerView.ItemIndicatorSelectedCallback { indicator, centerY, _ ->
            thumb.text = indicator.text
            // centerY is in the scroller; both views share a parent.
            thumb.translationY = fastScrollerView.top + centerY - top - thumbSize / 2f
        }
        fastScrollerView.pressedListeners += { pressed -> thumb.visibility = if (pressed) VISIBLE else INVISIBLE }
    }

    fun applyStyle() {
        (thumb.background as GradientDrawable).color = thumbColor ?: ColorStateList.valueOf(Color.DKGRAY)
    }
}
