/*
 * Sets up a profile screen's view model once the fragment arguments and app components are ready,
 * then refreshes it after the lifecycle is started. ProfileLoadCoroutine wraps loadProfile so the
 * fragment can launch it as a coroutine block. loadProfile reads the navigation arguments,
 * suspends on awaitComponents, builds the view model through ProfileViewModelFactory, binds it and
 * installs inset padding.
 */
package app.dispatch

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.UserProfileFragment
import databinding.ProfileBinding
import app.core2.components
import androidx.lifecycle.whenStarted as r

suspend fun UserProfileFragment.loadProfile(binding: ProfileBinding) {
    val extras = arguments
    val title = extras?.getString("title")
    // A missing key yields false, and missing arguments yield null, which the factory call below
    // turns into false.
    val initiateFullRefresh = arguments
        ?.getBoolean("initiateFullRefreshIfNeeded", false)
    val variables = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val root = this.context
        ?.applicationContext
        ?.components
        ?.uiEventSender
        ?.awaitComponents()
        ?: throw IllegalStateException("Required value was null.")
    // The fragment may have been detached while awaitComponents suspended, so nothing is bound
    // unless it is still added.
    if (isAdded) {
        val controller = ViewModelProvider(
            viewModelStore,
            ProfileViewModelFactory(title, initiateFullRefresh ?: false, variables, root, 1),
            defaultViewModelCreationExtras
        )
        val viewModel = controller[UserProfileViewModel::class]
        this.viewModel = viewModel
        binding.setViewModel(viewModel)
        val appBar = binding.appBar
        ViewCompat.setOnApplyWindowInsetsListener(appBar) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.scroll) { view, insets ->
            view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        // r is whenStarted under an import alias, so refresh waits until the lifecycle reaches
        // STARTED.
        r {
            this@loadProfile.viewModel?.refresh()
        }
    }
}

/** UserProfileFragment launches it as a coroutine block in its lifecycle scope: (fragment, binding). */
class ProfileLoadCoroutine(
    private val fragment: UserProfileFragment,
    private val binding: ProfileBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.loadProfile(binding)
}
