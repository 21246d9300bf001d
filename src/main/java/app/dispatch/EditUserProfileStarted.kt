package app.dispatch

import com.renmetix.androidcore.content.settings.EditUserProfileFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The profile edit screen's started work (EditUserProfileSetup hands it to whenStarted): on the first start only
 * (the view model's isLoading flag, which the fragment clears when it is removed), publishes the top bar with the
 * screen's title and its save button (ProfileEditViewModel.addFields).
 * GUESS: read from the view model's own members, as ProfileDetailLoadCoroutine does for the profile screen (a
 * once-only flag, then the top bar); addFields and saveButton have no other user.
 */
class EditUserProfileStarted(private val fragment: EditUserProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        if (!viewModel.isLoading) {
            viewModel.isLoading = true
            viewModel.addFields(viewModel.saveButton)
        }
    }
}
