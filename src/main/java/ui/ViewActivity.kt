package ui

import android.content.ContextWrapper
import android.view.View
import com.renmetix.androidcore.CoreActivity

/**
 * The CoreActivity a view is shown in (ContentFragment reads its intent and components through
 * it): the view's context, unwrapped until the activity.
 */
fun View.getActivity(): CoreActivity {
    var current = context
    while (current is ContextWrapper) {
        if (current is CoreActivity) return current
        current = current.baseContext
    }
    throw IllegalStateException("View is not shown in a CoreActivity")
}
