/*
 * Stores a switch's value in the profile, then refreshes the screen and clears the menu's loading
 * state. PreferenceSaveCoroutine wraps that call as a suspend block taking a CoroutineScope.
 */
package app.dispatch

import app.channels.getLocaleSettings
import app.channels.getCacheSettings
import app.gallery.tasks.SwitchViewModel as ToggleModel
import app.profile.ProfileStore
import app.search2.FilterMenu
import app.settings.table.TableItem
import app.util.FlowUtils

suspend fun FilterMenu.savePreference(
    preferenceManager: ProfileStore,
    item: TableItem,
    key: String
) {
    val cacheSettings = this.context.getCacheSettings()
    // Only SwitchViewModel items are accepted, and any other TableItem throws ClassCastException
    // here.
    val preferenceKey = (item as ToggleModel).option.preferenceField
    // The key argument is what gets stored, as the value under the switch's preference field.
    preferenceManager.setPreferenceAndPrepareSync(cacheSettings, preferenceKey, key)
    // A failing refresh is swallowed, so the loading state below is still cleared.
    runCatching { this.context.getScreen().refresh() }
    FlowUtils.update(loadingState, false)
}

/** ClickAction launches it as a coroutine block: (profile store, menu, item, value, null continuation). */
class PreferenceSaveCoroutine(
    private val preferenceManager: ProfileStore,
    private val menu: FilterMenu,
    private val item: TableItem,
    private val key: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(
        preferenceManager: ProfileStore,
        menu: FilterMenu,
        item: TableItem,
        key: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(preferenceManager, menu, item, key)

    /**
     * The scope is unused, and the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        menu.savePreference(preferenceManager, item, key)
    }
}
