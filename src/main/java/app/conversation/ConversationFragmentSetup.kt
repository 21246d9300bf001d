/*
 * Wires a conversation fragment to its view model and views from a suspend call. run reads the
 * navigation variables from the fragment arguments and resolves the root context through
 * CoreComponent, throwing IllegalStateException if either is missing. Only while the fragment is
 * added, it builds the ConversationViewModel through a factory tied to the fragment's view model
 * store, binds it, and installs inset listeners and Compose content. It then waits for the
 * lifecycle to reach STARTED before initializing the view model, scrolling to any pending message
 * and observing the conversation through the view lifecycle.
 */
package app.conversation

import android.util.Log
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.withStarted
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import core.CoreComponent
import app.ui.binding.ConversationFragmentBinding as FragmentConversationBinding
import app.detail.SwitchingInsetsHandler as InsetsListener
import java.lang.ref.WeakReference
import kotlin.coroutines.cancellation.CancellationException
import screens.ConversationContent
import scroll.MessageScroller

class ConversationFragmentSetup(val fragment: ConversationFragment, val binding: FragmentConversationBinding) {
    suspend fun run() {
        val root = binding.rowsView
        val variables = fragment.arguments?.getParcelable("navDestinationVariables") as NavDestinationVariables?
            ?: throw IllegalStateException("Required value was null.")
        val context = fragment.context
        val rootContext = context?.applicationContext
        // A null fragment context leaves rootContext null, so this throws instead of building a
        // view model without a root context.
        val rootContextInstance = rootContext?.let { CoreComponent.from(it).coordinator.rootContext() }
            ?: throw IllegalStateException("Could not get root context")
        // When the fragment is no longer added, run returns without touching the binding or the
        // view model.
        if (fragment.isAdded) {
            val factory = ConversationViewModelFactory(fragment, variables, rootContextInstance, 0)
            // Keyed to the fragment's own store, so an existing ConversationViewModel is returned
            // on recreation and the factory only runs on first creation.
            val viewModelProvider = ViewModelProvider(
                fragment.viewModelStore,
                factory,
                fragment.defaultViewModelCreationExtras
            )
            fragment.viewModel = viewModelProvider[ConversationViewModel::class]
            binding.setViewModel(fragment.viewModel)
            fragment.rowsViewReference = WeakReference(root)
            
            val appBarLayout = binding.rowsController.header
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, InsetsListener(18))
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(19))
            
            binding.composeView.setContent {
                ConversationContent(fragment)
            }
            
            // withStarted suspends until the lifecycle is at least STARTED and runs the block
            // there, so run does not return before the observer is attached.
            fragment.lifecycle.withStarted {
                try {
                    fragment.viewModel.initialize()
                    val markerId = fragment.viewModel.pendingMessageId
                    markerId?.let {
                        root.post(MessageScroller(it, 1, binding))
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the general catch below does not swallow it and
                    // the coroutine still stops.
                    throw e
                } catch (e: Throwable) {
                    // A failed start is logged; the conversation is observed all the same.
                    Log.e("ConversationFragment", "Could not start conversation screen", e)
                }
                val flow = fragment.viewModel.conversationFlow
                val lifecycle = fragment.viewLifecycleOwner
                // Tied to the view lifecycle owner, so the observer is removed when the fragment's
                // view is destroyed even if the fragment itself lives on.
                flow.observe(lifecycle, Observer(ConversationObserver(0, fragment, binding)))
            }
        }
    }
}
