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
