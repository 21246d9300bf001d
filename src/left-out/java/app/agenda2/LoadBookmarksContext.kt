package app.agenda2

suspend fun FeedSettings.loadBookmarksContext
() {

    // Throws NullPointerException if no bookmarks context is set; callers must set it first.
    messenger.ensureContext(bookmarksChannelContext!!)
}
