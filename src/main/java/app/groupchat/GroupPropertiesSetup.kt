package app.groupchat

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core2.getComponents
import app.index.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment

suspend fun groupPropertiesSetup(fragment: NewGroupConversationPropertiesFragment, composeView: ComposeView) {
    // The navigation arguments must be present; the screen cannot be built without them.
    val parcelable = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")

    val rootContext = fragment.context?.applicationContext?.let {
        // Suspends until the session's root context is available.
        getComponents(it).sessionStore.awaitRootContext()
    } ?: throw IllegalStateException("Required value was null.")

    // The fragment may have been detached while this was suspended, so the view model and content
    // are only set if it is still added.
    if (fragment.isAdded) {
        // The new-group graph's entry (FragmentResourceLookup 0) owns the view model, so the participants step's selection is seen here.
        fragment.viewModel = fragment.viewModels<GroupPropertiesViewModel>({ FragmentResourceLookup(0, fragment).invoke() as androidx.lifecycle.ViewModelStoreOwner }) {
            DestinationFactory(parcelable, rootContext, 6)
        }.value
        composeView.setContent {
            GroupPropertiesScreen(fragment)
        }
    }
}

/**
 * The block NewGroupConversationPropertiesFragment launches from onCreateView (R8's suspend
 * lambda, built as (fragment, view, completion)): runs [groupPropertiesSetup] for them.
 */
class GroupPropertiesSetup(
    private val fragment: NewGroupConversationPropertiesFragment,
    private val composeView: ComposeView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { groupPropertiesSetup(fragment, composeView) }).startCoroutineUninterceptedOrReturn(completion)
}

/** The screen's content: the fragment's R8-compiled composable body (navigation bar, details, participants). */
@androidx.compose.runtime.Composable
fun GroupPropertiesScreen(fragment: NewGroupConversationPropertiesFragment) {
    fragment.renderContent(0, androidx.compose.runtime.currentComposer)
}
