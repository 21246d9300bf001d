package app.notifications.center

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import app.core2.getComponents
import app.index.DestinationFactory
import app.ui.binding.TableBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment

class NotificationCenterSetupJob(
    private val fragment: NotificationCenterFragment,
    private val binding: TableBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** NotificationCenterFragment: NotificationCenterSetupJob(this, binding, null), launched in its lifecycle scope. */
    constructor(fragment: NotificationCenterFragment, binding: TableBinding, completion: kotlin.coroutines.Continuation<*>?) :
        this(fragment, binding)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // Arguments must hold the destination variables; a fragment built without them fails here
        // before any model is created.
        val navArgs = checkNotNull(
            fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        )
        // A detached fragment has no context, so uiState ends up null and the next check throws
        // rather than building a model without settings.
        val uiState = fragment.context?.applicationContext?.let {
            it.getComponents().sessionStore.awaitComponents()
        }
        checkNotNull(uiState)
        // The fragment can be removed while settings are awaited; touching its view model store
        // after that is skipped.
        if (fragment.isAdded) {
            val model = ViewModelProvider(
                fragment.viewModelStore,
                DestinationFactory(navArgs, uiState, 8),
                fragment.defaultViewModelCreationExtras,
            )[NotificationCenterViewModel::class]
            fragment.viewModel = model
            binding.setTableModel(model)
            // Keep the app bar below the status bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.topBar) { view, insets ->
                view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
                // Insets are returned unconsumed so the table's listener below still receives
                // them.
                insets
            }
            // Keep the list above the navigation bar
            ViewCompat.setOnApplyWindowInsetsListener(binding.tableView) { view, insets ->
                view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
            // Loading waits until the fragment is at least started, so the top bar update and
            // notification load run against a visible screen; the start coroutine then observes the notifications.
            fragment.whenStarted { NotificationsLoadCoroutine(fragment, null).invoke(this, null) }
        }
    }
}
