// Mode 2 is appcompat's ListPopupWindow touch interceptor merged into this class by R8; it reads
// the popup window's package-private members, as the library's own copy does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.binding

/**
 * Touch listener whose behaviour depends on mode. Mode 0 triggers an edit-mode item, mode 1 guards
 * horizontal scrolling, and any other mode acts as a dropdown popup's touch interceptor.
 */
class MultiTouchListener : android.view.View.OnTouchListener {

    // Selects the target type: 0 edit mode item, 1 horizontal scroll guard, otherwise dropdown popup
    val mode: Int
    /**
     * Must hold the object matching mode before the first touch, because it is cast on every
     * event.
     */
    @JvmField var target: Any? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(popup: androidx.appcompat.widget.ListPopupWindow) {
        mode = 2
        target = popup
    }

    override fun onTouch(view: android.view.View?, event: android.view.MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                // Only ACTION_DOWN fires the item's handler, with the view's grandparent as its
                // argument. True is returned for every event, so the view itself never handles the
                // touch.
                val item = target as app.grid.channel.EditModeItem
                if (event != null && event.actionMasked == android.view.MotionEvent.ACTION_DOWN) {
                    item.clickHandler.invoke(view?.parent?.parent as android.view.View)
                }
                return true
            }

            1 -> {
                val guard = target as app.messenger.media.HorizontalScrollGuard
                view!!
                event!!
                // Claims the gesture while two or more pointers are down or the view can still
                // scroll both ways, yet returns false so the view still handles it. For example,
                // when scrolled fully left, canScrollHorizontally(-1) is false, so a one-finger
                // drag is left to the parent.
                if (event.pointerCount >= 2 ||
                    (view.canScrollHorizontally(1) && view.canScrollHorizontally(-1))
                ) {
                    when (event.action) {
                        android.view.MotionEvent.ACTION_DOWN,
                        android.view.MotionEvent.ACTION_MOVE -> {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                        android.view.MotionEvent.ACTION_UP -> {
                            // Releases the claim on UP; other actions leave the parent's setting
                            // unchanged.
                            view.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // In every other case the event is passed on to the view.
                return false
            }

            else -> {
                val popup = target as androidx.appcompat.widget.ListPopupWindow
                val runnable = popup.mResizePopupRunnable
                val handler = popup.mHandler
                val action = event!!.action
                val x = event.x.toInt()
                val y = event.y.toInt()

                // A DOWN inside the showing popup's bounds schedules the resize runnable after 250
                // ms, and UP cancels it. False is always returned, so the event keeps its normal
                // dispatch.
                if (action == android.view.MotionEvent.ACTION_DOWN) {
                    val pw = popup.mPopup
                    if (pw != null && pw.isShowing && x >= 0 && x < pw.width && y >= 0 && y < pw.height) {
                        handler.postDelayed(runnable, 250L)
                        return false
                    }
                }
                if (action == android.view.MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(runnable)
                }
                return false
            }
        }
    }
}
