package com.renmetix.androidcore.android

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * Keeps the SwipeRefreshLayout from capturing horizontal drags, so that child views can
 * handle them. A drag counts as horizontal once it moves further sideways than the touch slop.
 */
class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
        SwipeRefreshLayout(context, attrs) {

    /**
     * Horizontal distance, in pixels, a drag must exceed before it counts as sideways.
     */
    @JvmField val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    @JvmField var lastTouchX = 0F

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {

        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The reference point is set only on down, so the distance is measured from
                    // where the gesture began.
                    lastTouchX = event.x
                }
                MotionEvent.ACTION_MOVE -> {
                    val x: Float = event.x
                    val xDiff = abs(x - lastTouchX)
                    // Returning false leaves the gesture to the children, so a sideways drag never
                    // starts a refresh.
                    if (xDiff > touchSlop) {
                        return false // ignore refresh layout
                    }
                }
            }
        }

        // pass to refresh layout
        return super.onInterceptTouchEvent(event)
    }

}
