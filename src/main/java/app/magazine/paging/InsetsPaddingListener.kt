/*
 * Applies the window insets selected by 647 to a view. Type 0 sets the view's left, right and
 * bottom padding, and any other type sets its margins instead. The bottom side gets the inset only
 * while the fragment's view model reports no subscription; otherwise it is set to zero. In both
 * cases the insets are returned unchanged.
 */
package app.magazine.paging

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.magazine.MagazineFragment

class InsetsPaddingListener(private val fragment: MagazineFragment, private val type: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        return when (type) {
            0 -> {
                val insets = windowInsets.getInsets(647)
                val it = insets
                // The top padding stays as it is, so only the sides and bottom follow the insets.
                view.setPadding(
                    it.left,
                    view.paddingTop,
                    it.right,
                    if (!fragment.viewModel.isSubscribed()) it.bottom else 0
                )
                windowInsets
            }
            else -> {
                val insets2 = windowInsets.getInsets(647)
                val layoutParams1 = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams1.leftMargin = insets2.left
                layoutParams1.rightMargin = insets2.right
                if (!fragment.viewModel.isSubscribed()) {
                    layoutParams1.bottomMargin = insets2.bottom
                } else {
                    layoutParams1.bottomMargin = 0
                }
                // Assigning layoutParams again makes the view lay itself out with the new margins.
                view.layoutParams = layoutParams1
                windowInsets
            }
        }
    }
}
