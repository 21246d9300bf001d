package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.ui.binding.SectionSearchBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment as DialogFragmentBase
import app.search2.channelFilterViewSetup
import java.lang.ref.WeakReference
import androidx.lifecycle.lifecycleScope
import app.search.SearchViewModel

/**
 * Dialog for filtering search results by channel.
 *
 * Keeps a weak reference to its search field so focus can be cleared without leaking the view.
 */
class ChannelFilterFragment : DialogFragmentBase() {

    /** Drop the cached SearchView reference when the view is destroyed. */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the reference lets the dead view be collected; later get() calls then return
        // null, and the focus calls do nothing.
        searchViewRef?.let { it.clear() }
    }

    override fun onResume() {
        super.onResume()

        // Focus is also cleared on resume so the search field does not grab focus, and the
        // keyboard, when the dialog returns.
        searchViewRef?.let { it.get() }?.let { it.clearFocus() }
    }

    /** Clear focus from the search field when the filter screen leaves the foreground. */
    override fun onPause() {
        super.onPause()

        searchViewRef?.let { it.get() }?.let { it.clearFocus() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SectionSearchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_channel_filter, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Setup is asynchronous; searchViewRef and viewModel stay unset until it finishes.
        lifecycleScope.launch {
            channelFilterViewSetup(this@ChannelFilterFragment, binding)(this)
        }

        return binding.root
    }

    lateinit var viewModel: SearchViewModel

    var searchViewRef: WeakReference<SearchView>? = null

}
