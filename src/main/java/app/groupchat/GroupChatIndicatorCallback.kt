package app.groupchat

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.PagedGridBinding2
import com.reddit.indicatorfastscroll.FastScrollItemIndicator
import com.reddit.indicatorfastscroll.FastScrollerView
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment

/**
 * The contact list's letter scroller callback (R8's merged callback, built as (binding, fragment, kind); kind 1 is the
 * new personal conversation screen's): the screen turns the scroller's own scrolling off, and a selected letter
 * scrolls the profiles grid so that the first profile under it is at the top.
 */
class GroupChatIndicatorCallback(
    private val binding: PagedGridBinding2,
    private val fragment: NewPersonalConversationFragment,
    private val kind: Int,
) : FastScrollerView.ItemIndicatorSelectedCallback {
    override fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int) {
        val grid = binding.profilesGrid
        val layoutManager = grid.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(itemPosition, 0)
        } else {
            grid.scrollToPosition(itemPosition)
        }
    }
}
