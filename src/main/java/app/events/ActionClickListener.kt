package app.events

import android.view.View
import app.navigation.WizardNavBarConfig

/**
 * ViewUtils' click listeners, one kind per use:
 * 0 = a wizard toolbar's back arrow (config, toolbar): runs the config's backward navigation
 *     callback with the toolbar (as ToolbarMenuClickListener runs the forward one);
 * 1 = setOnClickListenerOrNull (view, listener): hands the click on to the listener.
 */
class ActionClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (first as WizardNavBarConfig).backwardNavigationCallback.invoke(second)
            else -> (second as View.OnClickListener).onClick(view)
        }
    }
}
