package app.dispatch

/**
 * Syncs the current section preferences table.
 */
suspend fun UserProfileViewModel.syncSectionPreferences() {
    sectionPrefs.value
        .syncChangedPreferences()
}

/** The leave step as a coroutine block (UserProfileFragment.onPause, on IO in the view model's scope). */
class LoadSettingsCoroutine(private val viewModel: UserProfileViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.syncSectionPreferences()
}
