package app.events

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Hands a view's touch events to a gesture detector (ViewUtils.setSwipeListener). Kind 0 is the
 * only use: the event counts as handled when the detector handles it.
 */
class GestureTouchListener(private val detector: GestureDetectorCompat, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
