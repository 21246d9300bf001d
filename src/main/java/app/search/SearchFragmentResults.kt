// What the search screen's setup (ViewModelSetupSuspend) runs once the fragment is started.
package app.search

import androidx.lifecycle.Observer
import app.cache.channel.SwitchLambda
import app.channels.RootNode
import app.ui.binding.AppBarBinding2
import com.google.android.material.tabs.TabLayoutMediator
import com.renmetix.androidcore.content.search.SearchFragment
import java.lang.ref.WeakReference
import pager.PageChangeListener
import search.SearchAdapter

/**
 * Binds the result pages: the pager gets one page per engine (SearchAdapter) and the page callback that selects the
 * shown engine, held weakly by the fragment so onDestroyView can remove it; each tab is labelled with its engine's
 * title and result count (SearchFragment.formatItemLabel), and the labels are renewed when the counts change
 * (SwitchLambda 28, the tabs' relabelling). The pages resolve their engine node against the root context themselves
 * (NavViewModelFactory), so rootContext is not read here.
 */
internal fun SearchFragment.bindResults(binding: AppBarBinding2, @Suppress("UNUSED_PARAMETER") rootContext: RootNode) {
    val model = viewModel
    adapter = SearchAdapter(this, model.engines)
    pageChangeListener = PageChangeListener(model)
    val pager = binding.pager
    pagerRef = WeakReference(pager)
    pager.adapter = adapter
    pager.registerOnPageChangeCallback(pageChangeListener)
    TabLayoutMediator(binding.tabs, pager) { tab, position ->
        tab.text = SearchFragment.formatItemLabel(this, position)
    }.attach()
    val relabel = SwitchLambda(28, binding, this)
    @Suppress("UNCHECKED_CAST")
    (model.selectedEngine as androidx.lifecycle.LiveData<Any?>).observe(viewLifecycleOwner, Observer { relabel.invoke(it) })
}
