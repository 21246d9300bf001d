package app.settings.table

/** Resets the completed wizards of the current profile. */
internal class ResetWizardsContinuation(
    private val page: SettingsWizardPage,
) {
    suspend operator fun invoke() {
        // Does nothing when no profile is current; cache settings are passed through.
        page.context.currentProfile?.resetCompletedWizards(page.context.cacheSettings)
    }
}
