/*
 * Saves the profile edit form and then leaves the screen, or shows an error alert if saving fails.
 * The loading flag is raised first and is cleared only on failure. On that path the save button is
 * also put back through addFields.
 */
package app.dispatch

import android.view.View
import app.alerts.AlertParams
import app.i18n.StringKey
import androidx.navigation.Navigation.findNavController
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProfileEditViewModel.showErrorDialog(anchorView: View) {
    isLoading4.set(true)
    // Looked up from the given view before resetState and the save, so the later pop uses this
    // view's controller.
    val navController = findNavController(anchorView)
    resetState()
    try {
        config.syncPreferences()
        navController.popBackStack()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        val sessionServices = session
        val uiEventSender = sessionServices.uiEventSender()
        val stringLocalizer = sessionServices.localizer()
        val resolvedTitle = stringLocalizer.translate(StringKey.UNKNOWN_ERROR_TITLE)
        // Uses the cause's message first, then the exception's own message, then the generic
        // localized text.
        val resolvedMessage =
            e.cause?.localizedMessage
                ?: e.localizedMessage
                ?: stringLocalizer.translate(StringKey.UNKNOWN_ERROR_MESSAGE)

        val dialogParams =
            AlertParams(
                resolvedTitle,
                resolvedMessage,
                stringLocalizer.translate(StringKey.OK),
                null
            )

        uiEventSender.showDialog(dialogParams)
        addFields(saveButton)
        isLoading4.set(false)
    }
}
