/*
 * Writes a precomputed channel sync result into the database. For each fetched channel it inserts
 * the channel if new or rewrites it if its checksum changed, then links any of its sources not
 * already stored at the same position. Afterwards it applies the given source, bookmark and
 * channel-source lists, and finally removes deleted channels along with their people-finder
 * profile collections.
 */
package app.sync

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.database.entity.Source
import app.content.ContentType
import relation.Bookmark
import relation.ChannelSourceRef
import storage.DatabaseHandler

internal suspend fun channelSync(
    channelsResults: List<Pair<Channel, List<Source>>>,
    dbHandler: DatabaseHandler,
    newSources: List<Source>,
    unusedBookmarks: List<Bookmark>,
    bookmarks: List<Bookmark>,
    unusedChannelSources: List<ChannelSourceRef>,
    unusedSources: List<Source>,
    channelsToDelete: List<Channel>,
    bookmarkChannelsToDelete: List<Channel>,
    storedChannels: List<Channel>,
    storedSources: List<Source>,
    storedBookmarks: List<Bookmark>,
) {
    // The cast throws if the handler's database is not a CoreDatabase.
    val db = dbHandler.database as CoreDatabase

    for ((channel, channelSources) in channelsResults) {
        val existingChannel = storedChannels.firstOrNull { it.id == channel.id }
        // Stays null only for channels not yet stored, so every source of a new channel gets a
        // link inserted below.
        val dbSources: List<Source>? = if (existingChannel != null) {
            db.sourceDao().getForChannel(existingChannel.id, existingChannel.category)
        } else {
            null
        }
        if (existingChannel == null) {
            db.channelDao().insert(channel)
        } else if (existingChannel.checksum != channel.checksum) {
            // keep the user's own ordering when the channel definition changed
            val channelJson = channel.toChannelJson().copy(channels = null, user_sort = existingChannel.user_sort)
            // Root, category and sort come from the fetched channel.
            val updatedChannel = Channel.fromJson(channelJson, channel.root, channel.category, channel.sort)
            db.channelDao().update(updatedChannel)
            if (channel.contentType == ContentType.PEOPLE_FINDER) {
                val collection = db.profileCollectionDao().get(channel.id, channel.category)
                if (collection != null) {
                    // Clearing the checksum leaves the collection without the value recorded
                    // before the channel changed.
                    db.profileCollectionDao().update(collection.copy(checksum = null))
                }
            }
        }
        for (src in channelSources) {
            val map = ChannelSourceRef(channel.id, src.id, src.sort, channel.category)
            // only link sources that are not already stored with the same position
            if (dbSources == null || dbSources.none { it.id == map.sourceId && it.sort == map.sort }) {
                // For example, a source stored at sort 2 but fetched at sort 3 gets a new link
                // row.
                db.channelSourceDao().insert(map)
            }
        }
    }

    // New sources are split by id: ids already stored are updated, and the rest are inserted on
    // the next line.
    db.sourceDao().update(newSources.filter { source -> storedSources.any { it.id == source.id } })
    db.sourceDao().insert(newSources.filter { source -> storedSources.none { it.id == source.id } })
    db.bookmarkDao().delete(unusedBookmarks)
    // The filter relies on Bookmark equality to skip bookmarks already stored.
    db.bookmarkDao().insert(bookmarks.filter { !storedBookmarks.contains(it) })
    db.channelSourceDao().delete(unusedChannelSources)
    db.sourceDao().delete(unusedSources)

    // Collections are looked up by channel id and category, so they are gathered before the
    // channels are deleted.
    val profilesToDelete = ArrayList<ProfileCollection>()
    for (channel in channelsToDelete) {
        if (channel.contentType == ContentType.PEOPLE_FINDER) {
            val collection = db.profileCollectionDao().get(channel.id, channel.category)
            if (collection != null) {
                profilesToDelete.add(collection)
            }
        }
    }
    if (profilesToDelete.isNotEmpty()) {
        db.profileCollectionDao().delete(profilesToDelete)
    }

    db.channelDao().delete(channelsToDelete)
    // An empty list skips the bookmark-channel delete call.
    if (bookmarkChannelsToDelete.isEmpty()) {
        return
    }
    // removes the rows of these ids that belong to the "bookmarks_channel" category
    db.channelDao().deleteBookmarkChannels(bookmarkChannelsToDelete.map { it.id })
}
