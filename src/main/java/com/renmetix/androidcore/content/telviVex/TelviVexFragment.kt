/*
 * Inflates the fragment_article_likes layout as a PagedRowsBaseBinding, binds it to the view
 * lifecycle and hands the fragment and binding to TelviVexSetup in the owner scope. The root is
 * returned without waiting for that block.
 */
package com.renmetix.androidcore.content.telviVex

import com.renmetix.androidcore.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.telvivex.TelviVexSetup
import app.telvivex.TelviVexViewModel
import app.ui.binding.PagedRowsBaseBinding
import coroutines.CoroutineRunner
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProvider

class TelviVexFragment : Fragment() {
    /**
     * Nothing in this class assigns it; it stays null until other code sets it.
     */
    @JvmField var viewModel: TelviVexViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_article_likes, container, false) as PagedRowsBaseBinding
        binding.lifecycleOwner = viewLifecycleOwner
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = TelviVexSetup(this, binding, null))
        return binding.root
    }
}
