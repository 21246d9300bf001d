/*
 * Builds a filtered view of a channel context limited to the given sources. It names and creates a
 * new channel row, copies the matching articles into it through ChannelUpdater in one Room
 * transaction, and returns a FilteredChannel.
 */
package app.article.model

import androidx.room.withTransaction
import app.channels.ChannelContext
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.database.models.FilteredChannel

class FilteredChannelLoader(
    private val source: ChannelContext,
    private val filter: List<Source>
) {
    suspend fun load(): FilteredChannel {
        val channelEntry = source.channel
        // With exactly one source, the channel takes that source's title; with zero or several
        // sources, it keeps the channel's own title.
        val channelName = if (filter.isNotEmpty() && filter.size == 1) {
            filter.first().localizedTitle(source.sessionState)
        } else {
            channelEntry.localizedTitle(source.sessionState)
        }

        val modifiedChannel = Channel(
            channelEntry.id,
            "filtered_channel",
            "filtered_channel",
            null,
            channelName,
            true,
            0,
            0,
            null,
            null,
            null
        )
        val db = source.database
        // withTransaction makes the channel insert, the link rows and the article copies commit or
        // roll back together.
        db.withTransaction {
            ChannelUpdater().updateChannel(db, modifiedChannel, filter, channelEntry)
        }

        return FilteredChannel(modifiedChannel, source, filter)
    }
}
