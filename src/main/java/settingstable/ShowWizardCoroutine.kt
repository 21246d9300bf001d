package settingstable

import app.settings.table.SettingsTable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The wizard settings page's reset button (ActionDispatcher's last kind, which SettingsWizardPage.onResetButtonClicked
 * builds and which launches this on the IO dispatcher, then clears the button's loading flag): clears the current
 * profile's completed wizards, so the configured wizards show again, as the debug screen's reset does
 * (app.debug.resetCompletedWizards). GUESS: only the reset; nothing in the tree says the name's "show" does more.
 * No current profile: nothing to reset.
 */
class ShowWizardCoroutine(private val table: SettingsTable) : suspend (CoroutineScope) -> Unit {

    /** The form ActionDispatcher launches it in, with the coroutine builder's unused continuation last. */
    constructor(table: SettingsTable, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(table)

    override suspend fun invoke(scope: CoroutineScope) {
        table.context.currentProfile?.resetCompletedWizards(table.context.cacheSettings)
    }
}
