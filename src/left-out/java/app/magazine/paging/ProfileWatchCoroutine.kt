package app.magazine.paging

import androidx.room.util.performSuspending
import app.feed.ui.FeedCallback

suspend fun MagazineViewModel.profileWatchCoroutine() {
    val channelRepository = this.channelContext.getDatabase().getChannelRepository()
    // Runs the callback in a suspending database transaction.
    performSuspending(channelRepository.db, false, true, FeedCallback(27))
}
