/*
 * Filter dialog for custom search engines: it inflates fragment_search_custom_filter, binds it to
 * the view lifecycle and hands all setup to FilterFragmentInitializer in a coroutine.
 */
package com.renmetix.androidcore.content.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TableAppBarBinding
import com.renmetix.androidcore.R
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment as DialogFragmentBase
import app.search2.FilterFragmentInitializer
import androidx.lifecycle.lifecycleScope
import app.search.SearchViewModel

/**
 * Dialog for filtering search results by custom search engine.
 */
class CustomEngineFilterFragment : DialogFragmentBase() {

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        val binding: TableAppBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_custom_filter, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Runs asynchronously on the fragment's lifecycleScope, after onCreateView has returned
        // the root view.
        lifecycleScope.launch {
            FilterFragmentInitializer(this@CustomEngineFilterFragment, binding).run()
        }

        return binding.root
    }

    /**
     * Must be assigned before anything reads it, since it is lateinit.
     */
    lateinit var viewModel: SearchViewModel

}
