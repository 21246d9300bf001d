/*
 * Hosts the screen for starting a personal conversation. onCreateView inflates the layout binding,
 * ties it to the view lifecycle owner and launches NewPersonalConversationSetup with this fragment
 * and the binding in the fragment's lifecycle scope. This class never assigns viewModel, so
 * onPause and onDestroyView check isInitialized before calling deactivate or release, and both
 * calls are skipped if the view goes away before viewModel is set.
 */
package com.renmetix.androidcore.content.messenger.conversations.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import app.ui.binding.PagedGridBinding2 as NewPersonalConversationBinding
import java.util.Collections as EmptyCollections
import com.renmetix.androidcore.R
import conversation.NewPersonalConversationSetup
import conversation.NewPersonalConversationViewModel
import coroutines.CoroutineBuilders
import androidx.databinding.DataBindingUtil as BindingInflater
import lifecycle.ScopeProviders

/**
 * The fragment of UI used to make a new personal conversation.
 */
class NewPersonalConversationFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: NewPersonalConversationViewModel

    /** The last list title the title observer saw (SwitchLambda 19/23): the grid scrolls to the top when it changes. */
    @JvmField var title: String? = null

    var searchQuery: String? = null

    /**
     * Starts as the shared immutable empty list, so readers see an empty list before anything is
     * assigned.
     */
    @JvmField var sortedNames: List<Any?> = EmptyCollections.EMPTY_LIST

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            this.viewModel.deactivate()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        // Passing false for attachToRoot means the group only supplies layout params, and the
        // returned root is attached by the caller.
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_new_personal_conversation,
            group,
            false
        ) as NewPersonalConversationBinding
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Setup runs in a coroutine, so onCreateView returns the root before that work finishes.
        CoroutineBuilders.launch(
            ScopeProviders.lifecycleScope(this),
            null,
            null,
            NewPersonalConversationSetup(this, binding, null),
            3
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::viewModel.isInitialized) {
            // Releases in onDestroyView, after the pause-time deactivate, because the view is
            // going away.
            this.viewModel.release()
        }
    }
}
