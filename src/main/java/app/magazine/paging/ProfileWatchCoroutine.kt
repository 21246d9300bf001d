/*
 * Hands the kind 27 callback to Room's performSuspending on the channel repository's database,
 * passing false and true as its two flags.
 */
package app.magazine.paging

import androidx.room.util.performSuspending
import app.feed.ui.ValueMapper as FeedCallback // kind 27: DELETE FROM channel WHERE category="filtered_channel"

suspend fun MagazineViewModel.profileWatchCoroutine() {
    val channelRepository = this.channelContext.getDatabase().getChannelRepository()
    performSuspending(channelRepository.database, false, true, FeedCallback(27))
}
