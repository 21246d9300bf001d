package app.channellist

import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment
import app.index.DestinationFactory
import app.ui.binding.GridScaffoldBinding
import app.channels.RootNode
import app.core.AppController

/**
 * Coroutine body: gets the root context, creates the [ChannelOrderViewModel], binds it to [listState],
 * then runs [ChannelListSetupCoroutine] with the fragment.
 */
class ChannelListLoader(
    val fragment: ChannelListFragment,
    val listState: GridScaffoldBinding,
) {
    /**
     * Throws when the navigation arguments or the root context are missing; all other work is
     * skipped when the fragment is no longer added after the await.
     */
    suspend fun run() {
        // Load navigation parameters from the fragment
        val navArgs = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val applicationContext = fragment.context?.applicationContext
        // Await the root context from the app components
        val rootContext: RootNode? = applicationContext?.let { appContext ->
            val components = BindingUtils.getComponents(appContext)
            components.uiEventSender.awaitComponents()
        }
        // Also reached when the fragment has no context, since then no await is made.
        if (rootContext == null) {
            throw IllegalStateException("Could not get root context")
        }
        // Only proceed if fragment is still added
        if (fragment.isAdded) {
            // Create the ViewModel provider
            val destinationFactory = DestinationFactory(navArgs, rootContext, 1)
            val viewModelStore = fragment.viewModelStore
            val provider = AppController(
                viewModelStore,
                destinationFactory,
                fragment.defaultViewModelCreationExtras
            )
            // Get the ViewModel
            val viewModelClass = ChannelOrderViewModel::class
            val qualifiedName = viewModelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Uses the same key form as the default ViewModelProvider lookup, so this instance is
            // shared with code fetching the model by class alone.
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
            val viewModel = provider.get(viewModelClass, key)
            // Stored on the fragment before setup runs, since setup may read it.
            fragment.channelViewModel = viewModel
            // Bind the ViewModel to the list state
            listState.setState(viewModel)
            // Run the setup with the fragment's lifecycle
            val setup = ChannelListSetupCoroutine(fragment, listState)
            LifecycleHelpers.runOnLifecycle(fragment, setup)
        }
    }
}
