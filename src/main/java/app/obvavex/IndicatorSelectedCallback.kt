package app.obvavex

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentObvaVexV2Binding
import com.reddit.indicatorfastscroll.FastScrollerView
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment

/**
 * The people list's fast-scroller callback. The scroller's own scrolling is off
 * (useDefaultScroller = false), so a picked letter brings the first profile under it to the top of
 * the grid.
 */
internal fun ObvaVexFragment.indicatorSelectedCallback(binding: FragmentObvaVexV2Binding) =
    FastScrollerView.ItemIndicatorSelectedCallback { _, _, itemPosition ->
        val grid = binding.contentBinding.profilesGrid
        val layoutManager = grid.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(itemPosition, 0)
        } else {
            grid.scrollToPosition(itemPosition)
        }
    }
