package app.settings.table

/**
 * Logs out when the download state's check holds, otherwise loads the locale settings.
 */
internal class LoadWizardContinuation(
    private val page: ListTable,
) {
    suspend operator fun invoke() {
        // The login state is read once; a logged-in user is logged out instead of loading
        // settings.
        val isLoggedIn = page.context.downloadState.isLoggedIn()
        val localeSettings = page.context.localeSettings
        if (isLoggedIn) localeSettings.logout() else localeSettings.load()
    }
}
