package profile

import android.view.View
import app.dispatch.ProfileEditViewModel
import app.dispatch.showErrorDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The profile edit screen's save (ActionDispatcher case 20, the save button's saveButtonHandler, launched
 * in the view model's scope with the tapped view): ProfileEditViewModel.showErrorDialog(view) runs the
 * preference sync, pops the screen when it succeeds and shows the error dialog when it fails.
 */
class SaveProfileCoroutine(
    private val model: ProfileEditViewModel,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showErrorDialog(view)
    }
}
