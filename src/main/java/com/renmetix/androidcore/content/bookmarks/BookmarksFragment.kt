package com.renmetix.androidcore.content.bookmarks

import com.renmetix.androidcore.R
import app.conversations.ActivityActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import app.ui.binding.SearchResultsBinding
import app.bookmarks.work.ThreadItemSetup
import app.bookmarks.work.ThreadItemViewModel
import coroutines.CoroutineRunner
import app.util.FlowUtils
import androidx.databinding.DataBindingUtil as BindingInflater
import app.observable.BooleanObservable
import lifecycle.ScopeProvider

class BookmarksFragment() : Fragment() {
    var viewModel: ThreadItemViewModel? = null
    var query: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_bookmarks, container, false) as SearchResultsBinding
        binding.lifecycleOwner = o()
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = ThreadItemSetup(this, binding, null))
        return binding.root
    }

    override fun I() {
        Q = true
        viewModel?.let { vm ->
            val actionBar = vm.screen.getActionBar()
            // The cast throws ClassCastException if actionState is not a BooleanObservable.
            FlowUtils.update(actionBar.actionState as BooleanObservable, ActivityActionHandler(7))
        }
    }
}
