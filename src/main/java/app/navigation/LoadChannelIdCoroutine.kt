package app.navigation

import app.channels.ChannelContext

class LoadChannelIdCoroutine(private val holder: ChannelContext) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The form NavigationItemSpec (the source filter item) runs blocking: R8's lambda constructor with the continuation last (always null). */
    constructor(holder: ChannelContext, continuation: kotlin.coroutines.Continuation<*>?) : this(holder)

    /** As the block runBlocking runs: [run]'s result, the count NavigationItemSpec compares with 1. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    /**
     * Counts the channel's sources (ChannelPlatformQuery 18, despite the DAO method's name); returns that count.
     */
    suspend fun run() =
        holder.database.transactions().deleteChannelById(holder.channel.id)
}
