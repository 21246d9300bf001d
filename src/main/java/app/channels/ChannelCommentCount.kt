package app.channels

import androidx.room.util.performSuspending
import app.article5.CommentStore

/**
 * The number of stored comments of one channel (all its articles, replies included), as
 * ChannelSectionLoader asks the comment store for it.
 */
suspend fun CommentStore.countChannelComments(channelId: Long, channelCategory: String): Int =
    performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT COUNT() FROM comment WHERE channelId=? AND channelCategory=?")
        try {
            statement.bindLong(1, channelId)
            statement.bindText(2, channelCategory)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
