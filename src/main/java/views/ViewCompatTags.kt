package views

import android.view.View
import androidx.core.view.WindowInsetsCompat
import app.detail.SwitchingInsetsHandler

/**
 * The window-insets listeners the filter screens set on their app bar and table
 * (ViewCompat.setOnApplyWindowInsetsListener): the app's own insets handler, mode 1 for a bar and
 * mode 0 for a list.
 */
object ViewCompatTags {
    /** The app bar takes the side and top insets; its bottom padding stays. */
    @JvmStatic
    fun applyAppBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        SwitchingInsetsHandler(1).onApplyWindowInsets(view, insets)

    /** The table takes the side and bottom insets; its top padding stays. */
    @JvmStatic
    fun applyTableInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        SwitchingInsetsHandler(0).onApplyWindowInsets(view, insets)
}
