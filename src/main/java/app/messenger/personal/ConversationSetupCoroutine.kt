/*
 * Sets up the fragment's profile grid once app components have loaded. It reads the required
 * navigation arguments, creates the view model through AppController, and binds it. It then
 * installs insets listeners and the fast scroller, and finally starts observing the view model
 * while the fragment is started.
 */
package app.messenger.personal

import app.detail.SwitchingInsetsHandler as InsetsListenerFactory
import app.ui.binding.PagedGridBinding2
import app.core.AppController
import app.core2.components
import app.groupchat.GroupChatIndicatorCallback
import app.index.DestinationFactory
import app.lifecycle.collectWhileStarted
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import kotlinx.coroutines.CoroutineScope
import views.InsetsHelper

class ConversationSetupCoroutine(
    val fragment: NewPersonalConversationFragment,
    val binding: PagedGridBinding2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val grid = binding.profilesGrid
        val fastScrollerThumb = binding.fastScrollerThumb
        val fastScroller = binding.fastscroller
        // Missing navDestinationVariables or a missing context make checkNotNull throw
        // IllegalStateException.
        val nav = checkNotNull(fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
        val components = checkNotNull(
            fragment.context?.applicationContext?.let { it.components().loader.awaitComponents() }
        )

        // If the view is not ready after components are awaited, all setup is skipped.
        if (fragment.isViewReady) {
            val factory = DestinationFactory(nav, components, 7)
            val c = AppController(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
            val viewModel = c.getOrCreateViewModel<PersonalConversationViewModel>()
            // The view model is stored on the fragment and bound before any listener or observer
            // that might use it is installed.
            fragment.viewModel = viewModel
            binding.setState(viewModel)

            // Each view gets its own InsetsListenerFactory variant, numbered 1 through 6.
            InsetsHelper.setInsetsListener(binding.header.coordinator, InsetsListenerFactory(1))
            InsetsHelper.setInsetsListener(binding.searchView, InsetsListenerFactory(2))
            InsetsHelper.setInsetsListener(fastScroller, InsetsListenerFactory(3))
            InsetsHelper.setInsetsListener(fastScrollerThumb, InsetsListenerFactory(4))
            InsetsHelper.setInsetsListener(binding.countLabel, InsetsListenerFactory(5))
            InsetsHelper.setInsetsListener(grid, InsetsListenerFactory(6))

            fastScroller.setupWithRecyclerView(grid, ContactLetterFunction(fragment, 0))
            fastScroller.useDefaultScroller = false
            fastScroller.itemIndicatorSelectedCallbacks.add(GroupChatIndicatorCallback(binding, fragment, 1))
            fastScrollerThumb.setupWithFastScroller(fastScroller)

            // Observation starts last, after the view model and all views are configured.
            fragment.collectWhileStarted(ObserveViewModelCoroutine(fragment, binding))
        }
    }
}
