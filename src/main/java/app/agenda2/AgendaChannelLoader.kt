/*
 * Looks up the agenda child channel under the view model's current channel. It stores a context
 * for that channel as the view model's bookmarks channel context, which BookmarksLoader later
 * reads. It can be launched directly as a suspend block on a coroutine scope.
 */
package app.agenda2

import app.channels.ChannelContext
import app.core.ContentType

class AgendaChannelLoader(
    private val viewModel: FeedSettings

) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new AgendaChannelLoader(viewModel, null), launched in the view model's scope. */
    constructor(viewModel: FeedSettings, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored; running the block only calls load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        val context = viewModel.channelContext

        val repository = context.getDataNode().getChannelRepository()

        val channel = repository.findChildChannel(
            parent = context.channel,
            contentType = ContentType.DEFAULT,
            type = "agenda"
        )

        val channelContext = ChannelContext(channel, context)

        viewModel.bookmarksChannelContext = channelContext
    }
}
