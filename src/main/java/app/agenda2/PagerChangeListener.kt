package app.agenda2

import androidx.viewpager2.widget.ViewPager2
import com.renmetix.androidcore.content.agenda.AgendaFragment

/**
 * The agenda pager's page listener (kind 4, the only kind anything builds): the page shown becomes the
 * screen's mode, and the nav bar is published again for it (FeedSettings.emitState: page 0, the agenda,
 * shows the plain bar; the bookmarks page adds the delete action).
 */
class PagerChangeListener(private val fragment: AgendaFragment, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.mode = position
        viewModel.emitState()
    }
}
