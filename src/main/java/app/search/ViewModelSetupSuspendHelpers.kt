package app.search

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The pieces the search screen's setup (ViewModelSetupSuspend) takes: the owner of the shared search view model and
 * the system-bar insets of its views. Each listener pads its view by the system bars and passes the insets on.
 */
object ViewModelSetupSuspendHelpers {

    /** The activity: the search view model is shared with the result grids (PagedGridFragment scopes it the same way). */
    fun owner(fragment: Fragment): ViewModelStoreOwner = fragment.requireActivity()

    /** GUESS: the app bar takes the top and side bars, as the app's other app bars do (SwitchingInsetsHandler mode 1). */
    fun appBarInsets() = OnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = bars.left, top = bars.top, right = bars.right)
        insets
    }

    /** GUESS: the content keeps clear of the side bars. */
    fun contentInsets() = OnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left = bars.left, right = bars.right)
        insets
    }

    /** GUESS: the action button sits above the navigation bar (its bottom margin grows by the bar). */
    fun actionButtonInsets(): OnApplyWindowInsetsListener {
        var baseMargin: Int? = null
        return OnApplyWindowInsetsListener { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val base = baseMargin ?: bottomMargin.also { baseMargin = it }
                bottomMargin = base + bars.bottom
            }
            insets
        }
    }

    /** The result pages end above the navigation bar, as each result grid pads its last row (PagedGridFragment). */
    fun pagerInsets() = OnApplyWindowInsetsListener { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(bottom = bars.bottom)
        insets
    }
}
