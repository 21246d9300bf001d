package app.messenger.personal

import android.content.Context
import app.core2.AppServices
import app.core2.UiEventSender
import app.core2.getComponents
import app.ui.binding.PagedGridBinding2
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment

/** The app's services (Context.getComponents), as ConversationSetupCoroutine calls them (components().loader). */
internal fun Context.components(): AppServices = getComponents()

/** The sender that hands out the root node once it is ready (AppServices.uiEventSender), as ConversationSetupCoroutine reads it. */
internal val AppServices.loader: UiEventSender
    get() = uiEventSender

/**
 * Whether the fragment may still be set up after the components load suspended it. A guess: the fragment is still
 * added, as the edit-group setups check (fragment.isAdded) at the same point.
 */
internal val NewPersonalConversationFragment.isViewReady: Boolean
    get() = isAdded

/** The view-model observation block with no completion yet, as ConversationSetupCoroutine hands it to collectWhileStarted. */
internal fun ObserveViewModelCoroutine(
    fragment: NewPersonalConversationFragment,
    binding: PagedGridBinding2,
): ObserveViewModelCoroutine = ObserveViewModelCoroutine(fragment, binding, null)
