package app.agenda2

suspend fun FeedSettings.loadBookmarksContext
() {

    // Throws NullPointerException if no bookmarks context is set; callers must set it first.
    messenger.ensureContext(bookmarksChannelContext!!)
}

/** The launch block DialogClickHandler starts for list item 0 (Java: new LoadBookmarksContext(feedSettings, null)). */
class LoadBookmarksContext(private val viewModel: FeedSettings, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadBookmarksContext()
    }
}
