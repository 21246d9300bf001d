/*
 * Sets the spacing around each RecyclerView item. getItemOffsets reads the item's span index and
 * the lane count from the layout manager, then divides the adapter position by the lane count to
 * find which group of lanes the item falls in. Horizontally scrolling layouts take edge padding
 * from the style on the first and last group and use spanCount-based insets across the lanes.
 * Vertical layouts use half the spacing between groups and style padding on the sides.
 * omitsEdgePadding, set by a view tag or a style flag, zeroes the edge insets.
 */
package app.spacing

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.style.ThemeColorKey
import ui.toPx

class GridSpacingDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val style: MagazineLayoutConfig,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Layout managers other than the two grids give span 1 and one lane.
        val (span, lanes) = when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                Pair(lp.spanIndex, layoutManager.spanCount)
            }

            is GridLayoutManager         -> {
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                Pair(lp.spanIndex, layoutManager.spanCount)
            }

            else                         -> Pair(1, 1)
        }

        val totalItemCount = state.itemCount
        val position = parent.getChildAdapterPosition(view)

        // A vertical list has one item per row. Otherwise, for example, 10 items in 3 lanes give
        // (10 + 3 - 1) / 3 = 4.
        val colCount = when (orientation) {
            LinearLayout.VERTICAL -> totalItemCount
            else                  -> (totalItemCount + lanes - 1) / lanes
        }
        // For example, position 7 with 3 lanes gives group 2, the last of 4 groups when there are
        // 10 items.
        val col = position / lanes

        val left: Int
        val top: Int
        val right: Int
        val bottom: Int

        if (layoutManager?.canScrollHorizontally() == true) {
            left = if (col == 0) {
                if (style.hasEdgePadding()) view.toPx(style.getLeftEdgePadding()) else 0
            } else {
                spacing / 2
            }
            // The cross-axis insets use spanCount, not spacing, and the first lane gets the full
            // value at its top.
            top = if (span == 0) spanCount else spanCount / 2
            right = if (col == colCount - 1) {
                if (style.hasEdgePadding()) view.toPx(style.getRightEdgePadding()) else 0
            } else {
                spacing / 2
            }
            // With 3 lanes, only span 2 gets the full spanCount at its bottom.
            bottom = if (span != lanes - 1) spanCount / 2 else spanCount
        } else {
            // When there is only one group, the first branch wins, so the bottom stays at half the
            // spacing even when edge padding is omitted.
            if (col == 0) {
                top = if (omitsEdgePadding(view)) 0 else spacing / 2
                bottom = spacing / 2
            } else if (col == colCount - 1) {
                top = spacing / 2
                bottom = if (omitsEdgePadding(view)) 0 else spacing / 2
            } else {
                top = spacing / 2
                bottom = spacing / 2
            }

            if (omitsEdgePadding(view)) {
                left = 0
                right = 0
            } else if (orientation == LinearLayout.VERTICAL) {
                left = view.toPx(style.getLeftEdgePadding())
                right = view.toPx(style.getRightEdgePadding())
            } else {
                // Both sides get half of spanCount, for example 1 when spanCount is 3.
                left = spanCount / 2
                right = left
            }
        }

        outRect.set(left, top, right, bottom)
    }

    // Tagged views never get edge padding; single-column layouts skip it unless the style turns it back on
    private fun omitsEdgePadding(view: View): Boolean =
        view.tag == OMIT_EDGE_PADDING_TAG ||
            (orientation == LinearLayout.VERTICAL &&
                (style.getBoolean(ThemeColorKey.OMIT_EDGE_PADDING_FOR_SINGLE_COLUMN) ?: true))

    /**
     * The tag is compared by equality with this exact string, so only views tagged with it skip
     * edge padding through that check.
     */
    companion object {
        private const val OMIT_EDGE_PADDING_TAG = "omitEdgePadding"
    }

}
