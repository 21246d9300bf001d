/*
 * Comments screen with a mentions text input. onCreateView binds to viewLifecycleOwner and hands
 * the fragment and binding to CommentsScreenInit. onPause detaches the profile's text watcher from
 * the stored input, then clears the weak reference. After a pause the input stays unreachable
 * through this field until it is set again.
 */
package com.renmetix.androidcore.content.comments

import com.renmetix.androidcore.R
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MentionsFeedBinding
import com.linkedin.android.spyglass.ui.MentionsEditText
import comments.CommentsScreenInit
import comments.CommentsViewModel
import coroutines.CoroutineRunner
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProvider
import java.lang.ref.WeakReference

class CommentsFragment() : Fragment() {
    /**
     * onPause reads this only while the referenced input still exists, and it throws if it was
     * never assigned by then.
     */
    lateinit var viewModel: CommentsViewModel
    @JvmField var mentionsInputWeakRef: WeakReference<MentionsEditText>? = null
    @JvmField var mentionsInputCallbacksReady: Boolean = false

    /** mentionsInputWeakRef, the mentions input the observer setup stores, under the name onPause reads. */
    var mentionsEditTextRef: WeakReference<MentionsEditText>?
        get() = mentionsInputWeakRef
        set(value) {
            mentionsInputWeakRef = value
        }

    /** mentionsInputCallbacksReady (set once the first comments feed update has been handled) under its other name. */
    var isTextWatcherAdded: Boolean
        get() = mentionsInputCallbacksReady
        set(value) {
            mentionsInputCallbacksReady = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BindingInflater.inflate(inflater, R.layout.fragment_comments, container, false) as MentionsFeedBinding
        binding.lifecycleOwner = viewLifecycleOwner
        CoroutineRunner.launch(ScopeProvider.ownerScope(this), block = CommentsScreenInit(this, binding, null))
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        mentionsEditTextRef?.run {
            get()?.apply {
                // Only the exact watcher instance held by the profile is removed, and the cast
                // throws if that value is null.
                removeTextChangedListener(viewModel.getProfile().textWatcher.value as TextWatcher)
            }
        }
        // Cleared after removal; mentionsInputCallbacksReady keeps its value.
        mentionsEditTextRef?.clear()
    }
}
