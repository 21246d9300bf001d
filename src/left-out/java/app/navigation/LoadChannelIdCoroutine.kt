package app.navigation

import app.channels.ChannelContext

class LoadChannelIdCoroutine(private val holder: ChannelContext) {

    /**
     * Deletes the channel's row by id despite the class name; returns the transaction result.
     */
    suspend fun run() =
        holder.database.transactions().deleteChannelById(holder.channel.id)
}
