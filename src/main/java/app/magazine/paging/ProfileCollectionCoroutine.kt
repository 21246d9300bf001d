/*
 * Refreshes the app data, or only the channel when it is a FilteredChannel. It then adds the
 * pending profiles to the main profile collection, which is loaded once and kept on the view model
 * for later calls.
 */
package app.magazine.paging

import com.renmetix.androidcore.engine.database.models.FilteredChannel
import kotlin.coroutines.cancellation.CancellationException

suspend fun MagazineViewModel.profileCollectionCoroutine() {
    // Any failure other than cancellation is captured and dropped.
    runCatching {
        val arguments = channelContext
        if (arguments.channel !is FilteredChannel) {
            arguments.getAppViewModel().refreshData()
        } else {
            val arguments2 = arguments.getAppViewModel()
            val channel = arguments.channel
            arguments2.refreshChannel(channel)
        }
        if (this.pendingProfiles.isEmpty()) {
            // With no pending profiles, the collection is neither loaded nor changed, but the
            // refresh has already run.
            return@runCatching
        }
        if (this.profilesMainCollection == null) {
            val items = arguments.getDatabase().getProfileCollectionRepository()
            this.profilesMainCollection = items.loadMainTab()
        }
        val items2 = arguments.rootContext.appServices.profileRepository
        items2.addProfiles(this.pendingProfiles, this.profilesMainCollection!!)
    }.onFailure { if (it is CancellationException) throw it }
}
