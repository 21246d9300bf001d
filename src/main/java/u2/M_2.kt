// RecyclerView's PagerSnapHelper under the R8 name the article carousel uses (u2 = androidx.recyclerview).
package u2

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the carousel one item per page (its auto-scroll advances one position at a time and its
 * indicator shows one dot per item). a = attachToRecyclerView.
 */
class M_2 : PagerSnapHelper() {
    fun a(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)
}
