package app.agenda2

class BookmarksLoader(
    private val viewModel: FeedSettings

) {

    /**
     * Needs bookmarksChannelContext, which AgendaChannelLoader sets.
     */
    suspend fun load() {
        viewModel.consumer.loadBookmarks(viewModel.bookmarksChannelContext)
    }
}
