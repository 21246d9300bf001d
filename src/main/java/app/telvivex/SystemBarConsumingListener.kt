package app.telvivex

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative

/**
 * The likes screen's insets listener (TelviVexSetup sets it on the app bar and on the rows): the view is
 * padded by the system bars on the sides it is told (top, end; start and bottom when asked), and the insets
 * it took are consumed, so the views inside it don't pad for them again.
 * GUESS: the name and the two flags are all the setup gives; "end" follows the layout direction.
 */
class SystemBarConsumingListener(
    private val top: Boolean = false,
    private val end: Boolean = false,
    private val start: Boolean = false,
    private val bottom: Boolean = false,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val startInset = if (rtl) bars.right else bars.left
        val endInset = if (rtl) bars.left else bars.right
        view.updatePaddingRelative(
            start = if (start) startInset else view.paddingStart,
            top = if (top) bars.top else view.paddingTop,
            end = if (end) endInset else view.paddingEnd,
            bottom = if (bottom) bars.bottom else view.paddingBottom,
        )
        val left = if (rtl) end else start
        val right = if (rtl) start else end
        return insets.inset(
            if (left) bars.left else 0, if (top) bars.top else 0,
            if (right) bars.right else 0, if (bottom) bars.bottom else 0,
        )
    }
}
