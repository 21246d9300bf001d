/*
 * Writes the channel notification switch states from the loader's current sections into the
 * profile store, then persists and optionally syncs them. A checksum is taken before the writes
 * and compared afterwards. Only when it differs is the profile saved, and then settings are synced
 * if syncImmediately is set. A failed sync is shown to the user as an unknown-error dialog.
 */
package app.dispatch

import android.util.Log
import app.alerts.AlertParams
import app.gallery.tasks.SwitchViewModel
import app.i18n.StringKey
import app.profile.ProfileStore
import app.settings.table.TableItem
import app.settings.table.TableSection
import kotlinx.coroutines.CoroutineScope

class ChannelSyncCoroutine(
    private val receiver: ProfileStore,
    private val holder: PreferenceOptionsLoader
) : suspend (CoroutineScope) -> Unit {
    /** PreferenceOptionsLoader.saveSettings launches it as a coroutine block: (profile, loader, null). */
    constructor(receiver: ProfileStore, holder: PreferenceOptionsLoader, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(receiver, holder)

    // Stores changed channel notification switches, then syncs if the checksum changed
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before any write, so that the comparison at the end detects real changes; if no
        // switch differs, both checksums match and nothing is saved or synced.
        val checksum = receiver.calculateChecksum()

        // If no sections are loaded, nothing is written or saved.
        val sections = holder.currentSections.value ?: return
        sections.forEach { s: TableSection ->
            if (s.tag == "channels") {
                s.items.forEach { item: TableItem ->
                    val t = item as? SwitchViewModel
                    // Items that are not switches, even in the channels section, are skipped.
                    if (t != null) {
                        val channel = t.option
                        // Only switches whose state differs from the stored value are written,
                        // keyed as "renmetixNotifications.channels.<id>".
                        if (t.checked.get() != receiver.hasNotificationEnabledForChannelId(channel.tag.toLong())) {
                            // For example, a switch that is checked while the store reports
                            // channel 12 as disabled writes true under key
                            // renmetixNotifications.channels.12.
                            receiver.setPreferenceAndPrepareSync(
                                holder.context.session(),
                                listOf("renmetixNotifications", "channels", channel.tag).joinToString("."),
                                t.checked.get()
                            )
                        }
                    }
                }
            } else {
                // Sections with any other tag are only logged.
                Log.e(
                    "NotificationsSettings",
                    "nothing to store on section ${s.tag}"
                )
            }
        }

        if (receiver.calculateChecksum() != checksum) {
            // The save happens whether or not an immediate sync follows, and always comes before
            // the sync.
            holder.context.profileStorage().save(receiver)
            if (holder.syncImmediately) {
                // A sync failure is caught and reported through a dialog instead of ending the
                // coroutine with an exception.
                runCatching {
                    holder.context.syncManager().syncSettings()
                }.onFailure {
                    holder.context.eventSender().showDialog(
                        AlertParams.FACTORY(
                            holder.context.localizer(),
                            StringKey.UNKNOWN_ERROR_TITLE,
                            StringKey.UNKNOWN_ERROR_MESSAGE
                        )
                    )
                }
            }
        }
    }
}
