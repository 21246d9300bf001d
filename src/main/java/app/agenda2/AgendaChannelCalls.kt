// What AgendaChannelLoader calls on its channel context and the channel DAO, under the names it uses.
package app.agenda2

import app.article5.ChannelRepository
import app.channels.ChannelContext
import app.channels.getChildChannels
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel

/** The database behind the context (ContextNode.getDatabase), whose channel repository holds the channel tree. */
internal fun ChannelContext.getDataNode(): CoreDatabase = database

/**
 * The child channel of [parent] with this content type and type string (the agenda's own "agenda" channel), among
 * the parent's children as ChannelFeedLoader lists them.
 * GUESS: a parent with no such child is a broken configuration and throws, as a non-null single-row read does.
 */
internal suspend fun ChannelRepository.findChildChannel(parent: Channel, contentType: app.content.ContentType, type: String): Channel =
    getChildChannels(parent.id, parent.category).firstOrNull { it.getContentType() == contentType && it.type == type }
        ?: throw IllegalStateException("Channel ${parent.id} has no $type child channel")
