/*
 * Loads bookmarks for the view model's bookmarks channel context, so AgendaChannelLoader must have
 * set that context first. Like it, this class can be launched as a suspend block and ignores the
 * scope.
 */
package app.agenda2

class BookmarksLoader(
    private val viewModel: FeedSettings

) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new BookmarksLoader(feedSettings, null), launched for list item 1 (DialogClickHandler). */
    constructor(viewModel: FeedSettings, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        viewModel.consumer.loadBookmarks(viewModel.bookmarksChannelContext)
    }
}
