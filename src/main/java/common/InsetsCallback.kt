package common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The plugin screen's insets listener for its content (R8's merged lambda, built as (fragment, kind); new file).
 * Kind 11, the only one built: the content takes the system bars' sides and bottom as padding and keeps its top
 * (the app bar above it takes the top), as SwitchingComponent's content modes do with the same insets type (647).
 * Guess: the fragment it is built with is not read.
 */
class InsetsCallback(
    @Suppress("unused") private val fragment: Any?,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        check(kind == 11) { "unknown kind $kind" }
        val bars = insets.getInsets(647)
        view.setPadding(bars.left, view.paddingTop, bars.right, bars.bottom)
        return insets
    }
}
