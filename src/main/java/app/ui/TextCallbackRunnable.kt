package app.ui

import android.widget.TextView

/**
 * The runnable ViewUtils.setTextThen posts after setting a text (`TextCallbackRunnable(17, view, callback)`):
 * it hands the view to the callback once the current UI message is done, so the callback sees the laid-out text.
 * GUESS: the shrunk build's merged runnable (kind 17) is lost; the callback is taken as a function of the view,
 * the one argument setTextThen has to give it. Only kind 17 is made.
 */
class TextCallbackRunnable(
    @JvmField val kind: Int,
    private val view: TextView,
    private val callback: (TextView) -> Unit,
) : Runnable {
    override fun run() {
        callback(view)
    }
}
