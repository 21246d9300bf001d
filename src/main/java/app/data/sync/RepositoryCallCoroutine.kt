package app.data.sync

import app.article5.ChannelRepository
import app.article5.ProfileCollectionRepository
import app.mapping.ProfileCollectionType
import messaging.EventHub

/**
 * R8's merged suspend block (owner, argument, continuation, kind) that the repositories run inside
 * performInTransactionSuspending, so the read, the insert when missing and the re-read commit
 * together:
 * 11: ChannelRepository.loadOrInsertChannel for the channel spec (SearchChannel, ChannelSelector,
 *     BookmarksChannel); 12: ProfileCollectionRepository.loadOrCreateCollection for the type.
 * Other kinds (5, StringRequestContinuation's request) are not known from the code.
 */
class RepositoryCallCoroutine(
    private val owner: Any?,
    private val argument: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        11 -> (owner as ChannelRepository).loadOrInsertChannel(argument as EventHub)
        12 -> (owner as ProfileCollectionRepository).loadOrCreateCollection(argument as ProfileCollectionType)
        else -> throw IllegalStateException("RepositoryCallCoroutine kind $kind has no known body")
    }
}
