package app.dispatch

/**
 * Syncs the current section preferences table.
 */
suspend fun UserProfileViewModel.syncSectionPreferences() {
    sectionPrefs.value
        .syncChangedPreferences()
}
