package views

import android.view.View
import androidx.core.view.WindowInsetsCompat

/**
 * The window-insets listeners the filter screens set on their app bar and table
 * (ViewCompat.setOnApplyWindowInsetsListener), padding the view as the app's own insets handler
 * does (SwitchingInsetsHandler: the same inset types, 647; mode 1 for a bar, mode 0 for a list).
 */
object ViewCompatTags {
    /** The app bar takes the side and top insets; its bottom padding stays. */
    @JvmStatic
    fun applyAppBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(647)
        view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
        return insets
    }

    /** The table takes the side and bottom insets; its top padding stays. */
    @JvmStatic
    fun applyTableInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(647)
        view.setPadding(bars.left, view.paddingTop, bars.right, bars.bottom)
        return insets
    }
}
