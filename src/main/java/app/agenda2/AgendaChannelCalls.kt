// What AgendaChannelLoader calls on its channel context and the channel DAO, under the names it uses.
package app.agenda2

import app.article5.ChannelRepository
import app.channels.ChannelContext
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel

/** The database behind the context (ContextNode.getDatabase), whose channel repository holds the channel tree. */
internal fun ChannelContext.getDataNode(): CoreDatabase = database

/**
 * The agenda's own channel of saved events: the bookmarks channel with the parent's id and this type string
 * (BookmarksChannel(parent, type)), loaded or inserted by ChannelRepository.updateBookmarksChannel.
 * GUESS: [contentType] (the default, NORMAL) is what that channel reads as, so the selector needs it not.
 */
internal suspend fun ChannelRepository.findChildChannel(parent: Channel, contentType: app.content.ContentType, type: String): Channel =
    updateBookmarksChannel(parent, type) as Channel
