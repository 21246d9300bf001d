package app.agenda2

/**
 * Refreshes the holder's view model, then releases the bookmarks context if one is set.
 * Any failure is swallowed.
 */
suspend fun FeedSettings.releaseBookmarks
() {

    // Refresh and release share one runCatching, so a refresh failure skips the release.
    runCatching {
        holder.viewModel().refreshData()

        if(bookmarksChannelContext != null) {
            release()
        }
    }
}

/** The launch block AgendaBinding.onRefresh starts (Java: new ReleaseBookmarks(feedSettings, null)). */
class ReleaseBookmarks(private val viewModel: FeedSettings, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.releaseBookmarks()
    }
}
