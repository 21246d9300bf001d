/*
 * Inflates the grid layout and runs IndexViewSetup on the fragment and binding from a
 * lifecycle-scope coroutine, returning the root view at once. On view teardown it resets the view
 * model's loading flag.
 */
package com.renmetix.androidcore.content.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentGridBinding
import app.index.IndexViewModel
import kotlinx.coroutines.launch

class IndexFragment : Fragment() {

    lateinit var viewModel: IndexViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val binding = FragmentGridBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
        lifecycleScope.launch {
            app.index.IndexViewSetup(this@IndexFragment, binding).run()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isRemoving is false when the view is destroyed for a back-stack replace or a
        // configuration change, so the flag is left alone then. The isInitialized check avoids
        // reading an unassigned lateinit.
        if (isRemoving && ::viewModel.isInitialized) viewModel.isLoading = false
    }

}
