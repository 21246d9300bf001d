/*
 * Shows the participant step of the new group conversation flow. It inflates a data-bound layout
 * and then, in a coroutine, waits for session components. It then builds or reuses a view model
 * scoped to the newGroupConversationGraph navigation graph and binds it. Once started, it loads
 * the view model and refreshes bindings when participants or events change. The view is returned
 * before that work finishes, so the layout first renders with no view model set.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.create

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.navGraphViewModels
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import databinding.FragmentNewGroupConversationParticipantsBinding
import app.core2.components
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import viewmodels.NewGroupConversationParticipantsViewModel

class NewGroupConversationParticipantsFragment : Fragment() {

    lateinit var title: String
    lateinit var viewModel: NewGroupConversationParticipantsViewModel

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = androidx.databinding.DataBindingUtil.inflate<FragmentNewGroupConversationParticipantsBinding>(inflater, R.layout.fragment_group_conversation_participants, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        lifecycleScope.launch {
            // The arguments must carry NavDestinationVariables under this key; without them the
            // coroutine throws IllegalStateException.
            val navDestinationVariables = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables") ?: throw IllegalStateException("Required value was null.")

            val rootContext = checkNotNull(context?.applicationContext?.components?.sessionStore?.awaitComponents())

            // awaitComponents may suspend, so the fragment can be detached by now; stop rather
            // than reach for a missing host.
            if(!isAdded){
                return@launch
            }

            // The view model is shared by all screens of the new group conversation graph
            viewModel = navGraphViewModels<NewGroupConversationParticipantsViewModel>(R.id.newGroupConversationGraph) {
                // The factory runs only when the graph's store has no instance yet, so later
                // screens in the graph get the same instance built from the first arguments.
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            NewGroupConversationParticipantsViewModel(navDestinationVariables, rootContext) as T
                }
            }.value

            binding.viewModel = viewModel

            whenStarted {
                try {
                    viewModel.load()

                    viewModel.participants.observe(viewLifecycleOwner, Observer {
                        if (isAdded) {
                            binding.executePendingBindings()
                        }
                    })
                    viewModel.events.observe(viewLifecycleOwner, Observer {
                        binding.invalidateAll()
                    })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.e("NewGroupConversation", "Error onCreateView", e)
                }
            }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The view can be destroyed before the coroutine assigns viewModel, and reading it then
        // would throw UninitializedPropertyAccessException.
        if (this::viewModel.isInitialized) {
            viewModel.clear()
        }
    }

}
