/*
 * Runs the local authentication flow when a PIN exists or force is set. It posts an event to open
 * the screen, then suspends until the continuation handed to viewModel.lockHandle is resumed. On
 * true it posts a success event.
 */
package app.core2

import com.renmetix.androidcore.R
import android.util.Log
import events.postEvent
import kotlin.coroutines.suspendCoroutine

internal class LocalAuthRoutine constructor(
        private val viewModel: AppViewModel,
        private val force: Boolean
) {
    suspend operator fun invoke() {
        val controller = viewModel.toaster
        val loadingState = viewModel.loadingState
        // Without a PIN and without force, nothing is posted and the loading state is left alone.
        if (!viewModel.linkHandler.hasPin() && !force) {
            return
        }
        // The loading indicator is hidden while authentication runs and restored afterwards
        val isLoading = loadingState.get()
        if (isLoading) {
            loadingState.set(false)
        }
        try {
            controller.components.controller.postEvent(UiEvent(R.id.to_local_authentication, true))

            val success = suspendCoroutine<Boolean> { cont ->
                viewModel.lockHandle = ResultCompleter(viewModel, cont, 0)
            }

            if (success) {
                controller.components.controller.postEvent(UiEvent(R.id.local_auth_succeeded, true))
            }

        } catch (throwable: Exception) {
            Log.e("CoreAppModel", "Error starting LocalAuthetication flow or already open", throwable)
        } finally {
            // This also runs after exceptions, so the indicator comes back whenever it was on
            // before.
            if (isLoading) {
                loadingState.set(true)
            }
        }
    }

}
