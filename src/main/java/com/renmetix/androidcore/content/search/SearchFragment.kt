package com.renmetix.androidcore.content.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import bindings.AppBarBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import app.util.FlowUtils
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import pager.PageChangeListener
import search.SearchAdapter
import app.search.SearchViewModel
import app.search.ViewModelSetupSuspend
import app.channels.title3

/**
 * Search screen with the search field and a pager of result pages.
 */
class SearchFragment : Fragment() {

    override fun onResume() {
        super.onResume()

        view?.findViewById<SearchView>(R.id.search)?.requestFocus()
    }

    override fun onPause() {
        super.onPause()

        // onPause can run before the async setup has set viewModel, so the state is reset only
        // after it has been initialized.
        if (::viewModel.isInitialized) {
            // The node's screen loader: its state is the loading (refresh running) flag of the tab's screens.
            val components = viewModel.context.getScreen()
            FlowUtils.update(components.state as MutableLiveData<Any?>) { false }

            // The view model flag is changed only while the fragment is still attached.
            if (isAdded) {
                viewModel.loading = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AppBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch {
            ViewModelSetupSuspend(this@SearchFragment, binding).invoke()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The page callback is removed before the view goes away so the pager does not keep a
        // reference to this fragment; the weak reference is then cleared but not set to null.
        pagerRef?.let {
            it.get()?.unregisterOnPageChangeCallback(pageChangeListener)
            it.clear()
        }
    }

    lateinit var viewModel: SearchViewModel
    lateinit var adapter: SearchAdapter
    lateinit var pageChangeListener: PageChangeListener

    /**
     * Weak reference to the results pager so the view is not leaked. It is cleared, not set to
     * null, in [onDestroyView].
     */
    var pagerRef: WeakReference<ViewPager2>? = null

    companion object {
        fun formatItemLabel(fragment: SearchFragment, i: Int): String {
            val model: SearchViewModel = fragment.viewModel

            // An index outside the results, or any other failure, is treated as having no page.
            val node
                    = try { model.engines[i] } catch (t: Throwable) { null }

            if (node == null) return "" // no result page at this position

            // append the count known for this node's engine (counts are keyed by engine key), if any
            val selected: Map<String, Int>
                    = model.selectedEngine.value as Map<String, Int>? ?: emptyMap()

            val count: String? = selected[node.engine.key]?.let { "($it)" }

            // The title and "(n)" are joined by a space; a missing title or count is left out, for
            // example "News (3)" or just "News".
            return listOfNotNull(node.getTitle3(), count).joinToString(" ")
        }
    }

}
