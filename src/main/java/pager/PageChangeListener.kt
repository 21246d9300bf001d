package pager

import androidx.viewpager2.widget.ViewPager2
import app.search.SearchViewModel
import app.util.FlowUtils

/**
 * The search pager's page callback (SearchFragment registers it and removes it with the view): the page shown
 * selects its engine node as the view model's selected result, which the filters and the status text follow (the
 * view model selects the first engine the same way when it is built).
 */
class PageChangeListener(private val viewModel: SearchViewModel) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val node = viewModel.engines.getOrNull(position) ?: return
        FlowUtils.set(viewModel.selectedResultData, node)
    }
}
