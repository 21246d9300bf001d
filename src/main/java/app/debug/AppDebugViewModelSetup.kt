package app.debug

import androidx.lifecycle.ViewModelProvider
import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.CollapsingBarBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.appdebug.AppDebugFragment

/**
 * The app debug screen's setup, as AppDebugFragment launches it: the debug view model
 * (DestinationFactory's kind 20) for the destination, handed to the fragment and its binding.
 */
object AppDebugViewModelSetup {
    suspend fun setup(fragment: AppDebugFragment, binding: CollapsingBarBinding) {
        val navDestinationVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: error("Required value was null.")
        val rootContext = fragment.context?.applicationContext?.getComponents()?.uiEventSender?.awaitComponents()
            ?: error("Required value was null.")
        if (!fragment.isAdded) return
        fragment.viewModel = ViewModelProvider(fragment.viewModelStore, DestinationFactory(navDestinationVariables, rootContext, 20),
            fragment.defaultViewModelCreationExtras)[ArticleListViewModel::class.java]
        binding.setState(fragment.viewModel)
    }
}
