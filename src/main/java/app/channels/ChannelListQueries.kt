package app.channels

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.performSuspending
import androidx.sqlite.db.SupportSQLiteQuery
import app.article5.ChannelRepository
import app.article5.RawQueryBlock
import com.renmetix.androidcore.engine.database.entity.Channel

/*
 * The channel-list reads ChannelSource runs on the channel DAO with the query it builds from its
 * filters (its raw-query DAO methods, which the shrunk build left out): both read every row as a
 * Channel through RawQueryBlock, as ChannelRepository.observeChannel does.
 */

/** The channels the built query selects, read once. */
suspend fun ChannelRepository.queryChannels(query: SupportSQLiteQuery): List<Channel> {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performSuspending(database, true, false, RawQueryBlock(rawQuery.sql, rawQuery, this, 1))
}

/**
 * The channels the built query selects, read again whenever the channel or channel-link table
 * changes.
 */
fun ChannelRepository.observeChannels(query: SupportSQLiteQuery): LiveData<List<Channel>> {
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return database.invalidationTracker.createLiveData(
        arrayOf("Channel", "ChannelChannel"), false, RawQueryBlock(rawQuery.sql, rawQuery, this, 1)
    )
}
