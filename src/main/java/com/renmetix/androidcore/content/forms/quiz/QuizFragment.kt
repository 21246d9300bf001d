/*
 * Inflates the quiz pager layout and passes the fragment and its binding to setupQuiz in a
 * coroutine on the fragment's lifecycle scope, so that setup runs only after onCreateView has
 * returned the root view. The viewModel field is lateinit, and teardown reads it only after an
 * isInitialized check.
 */
package com.renmetix.androidcore.content.forms.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PagerBinding2
import com.renmetix.androidcore.android.NavDestinationVariables
import kotlinx.coroutines.launch
import app.quiz2.QuizViewModel

class QuizFragment : Fragment() {

    lateinit var viewModel: QuizViewModel

    private val lazyValue = lazy { arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val dataBinding = PagerBinding2.inflate(inflater, container, false)
        // Data-bound values follow the view's lifecycle, not the fragment's, because the fragment
        // can outlive its view while it sits on the back stack.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch {
            app.quiz2.setupQuiz(this@QuizFragment, dataBinding)
        }
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the loading flag on every view teardown, including configuration changes,
        // unlike IndexFragment, which does so only on removal. The isInitialized check stops the
        // lateinit read from throwing if nothing has assigned viewModel.
        if (::viewModel.isInitialized) viewModel.isLoading = false
    }

}
