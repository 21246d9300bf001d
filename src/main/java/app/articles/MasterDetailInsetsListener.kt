/*
 * Applies system-bar insets to one view of a master-detail fragment, as padding or as margins
 * depending on its mode. The bottom edge gets the inset only while the fragment's view model
 * reports no subscription.
 */
package app.articles

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment

class MasterDetailInsetsListener(
    private val fragment: MasterDetailFragment,
    private val mode: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Combined WindowInsetsCompat.Type mask
        val systemBars = insets.getInsets(647)
        when (mode) {
            // Modes 0 and 2 pad the view, every other mode sets its margins
            0, 2 -> {
                val bottom = if (!fragment.viewModel.isSubscribed()) {
                    systemBars.bottom
                } else {
                    0
                }
                // The top padding keeps the view's own value, so only the left, right and bottom
                // follow the insets.
                view.setPadding(systemBars.left, view.paddingTop, systemBars.right, bottom)
            }
            else -> {
                // Throws ClassCastException if the view's parent does not supply margin layout
                // params.
                val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.leftMargin = systemBars.left
                marginLayoutParams.rightMargin = systemBars.right
                marginLayoutParams.bottomMargin = if (!fragment.viewModel.isSubscribed()) {
                    systemBars.bottom
                } else {
                    0
                }
                // Reassigning layoutParams requests a new layout, so the changed margins take
                // effect.
                view.layoutParams = marginLayoutParams
            }
        }
        // The insets are returned unconsumed, so other views still receive them.
        return insets
    }

}
