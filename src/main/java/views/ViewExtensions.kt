package views

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/** View helpers the fragments call (LoginFragment: the activity hosting the container). */
object ViewExtensions {
    /**
     * The activity the view's context belongs to, found by unwrapping its context wrappers; throws
     * when the view is not inside a ComponentActivity.
     */
    @JvmStatic
    fun findActivity(view: View): ComponentActivity {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is ComponentActivity) return context
            context = context.baseContext
        }
        throw IllegalStateException("View $view is not attached to a ComponentActivity")
    }
}
