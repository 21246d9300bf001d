/*
 * Reads and writes Channel rows through Room's suspending helpers: lookups run read-only without a
 * transaction, and inserts, updates and deletes run writable inside a transaction. Single-row
 * writes go through ChannelWriteBlock with a kind number, and list writes call channelListCache or
 * bookmarkCache on the connection. Many public methods are aliases that forward to one underlying
 * read or write. The companion's readChannel maps one result row to a Channel by column name.
 */
package app.article5

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.article.model.ChannelKind
import app.article.model.ChannelSelector
import app.cache.channel.EntityInsertAdapter as EntityInserter
import app.cache.channel.ChannelPlatformQuery as EntityQuery
import app.cache.channel.EntityDeleteOrUpdateAdapter as EntityWriter
import app.data.sync.RepositoryCallCoroutine
import app.feature.FeaturePreference
import app.sql.ConnectionBlock
import com.renmetix.androidcore.engine.database.entity.Channel

class ChannelRepository(
    val database: RoomDatabase
) {

    /**
     * The three adapters are built once per repository; the two EntityWriter fields differ only by
     * their constructor argument, and delete(channels) and saveChannels each use one of them.
     */
    @JvmField val channelCache: EntityInserter = EntityInserter(7)
    @JvmField val channelListCache: EntityWriter = EntityWriter(7)
    @JvmField val bookmarkCache: EntityWriter = EntityWriter(8)

    /**
     * Reads by the JSON id and language; on a miss it inserts a new Channel and reads again. The
     * result can still be null if the stored row does not match that id and language. key.language
     * must be a non-null String or the cast throws.
     */
    suspend fun loadOrInsertChannel(key: FeaturePreference): Any? {
        val existing = performSuspending(
            database, true, false,
            EntityQuery(10, key.toChannelJson().id, key.language as String)
        ) as Channel?

        if (existing != null) return existing

        // not cached -> build new entity + insert
        val newEntity = Channel.fromJson(key.toChannelJson(), true, key.language as String, null)
        // Room's flags here mean writable (isReadOnly false) and inside a transaction, unlike the
        // read-only lookups around it.
        performSuspending(database, false, true, ChannelWriteBlock(this, newEntity, 3))

        // Re-reads instead of returning newEntity, so the caller gets the row as the database
        // stored it.
        return performSuspending(
            database, true, false,
            EntityQuery(10, key.toChannelJson().id, key.language as String)
        )
    }

    /**
     * Runs SearchChannel through RepositoryCallCoroutine in one transaction; checkNotNull turns a
     * null result into an IllegalStateException.
     */
    suspend fun findSearchChannel(
        id: Long,
        text: String
    ): Any {
        val channel = ChannelKind.BOOKMARKS
        val u_ = SearchChannel(id, text)

        return checkNotNull(
            performInTransactionSuspending(database, RepositoryCallCoroutine(this, u_, null, 11))
        )
    }

    suspend fun loadBookmarksChannel(): Any {
        val selector = ChannelSelector(ChannelKind.BOOKMARKS)

        // The elvis turns a null transaction result into an IllegalStateException with a readable
        // message.
        return performInTransactionSuspending(database, RepositoryCallCoroutine(this, selector, null, 11))
            ?: throw IllegalStateException("Unable to get Bookmarks channel")
    }

    suspend fun updateBookmarksChannel(
        bookmarks: Channel,
        ctx: String
    ): Any {
        val channel = ChannelKind.BOOKMARKS
        // The given bookmarks channel and ctx travel together in BookmarksChannel; a null result
        // throws like findSearchChannel.
        return checkNotNull(
            performInTransactionSuspending(
                database,
                RepositoryCallCoroutine(this, BookmarksChannel(bookmarks, ctx), null, 11)
            )
        )
    }

    suspend fun loadAllChannels() =
        performSuspending(database, true, false, ConnectionBlock(29))

    /**
     * Differs from loadChannelByIndex only in the ChannelIdQuery kind (6 here, 5 there); the
     * two-argument overload below filters by category instead.
     */
    suspend fun loadChannelById(id: Long) =
        performSuspending(database, true, false, ChannelIdQuery(id, 6))

    suspend fun loadChannelByIndex(idx: Long) =
        performSuspending(database, true, false, ChannelIdQuery(idx, 5))

    /**
     * Example: ids [4, 9] build "SELECT * FROM channel WHERE id IN (?,?) AND
     * category=\"platform_channel\"", and SqlListQuery binds the ids to those placeholders. An
     * empty list gives "IN ()", which SQLite treats as matching no rows.
     */
    suspend fun loadChannelsByIds(ids: List<Long>): Any? {
        val builder = StringBuilder()
        builder.append("SELECT * FROM channel WHERE id IN (")
        // Appends one "?" per id, comma-separated, so the placeholder count always equals
        // ids.size.
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(") AND category=\"platform_channel\"").toString()
        return performSuspending(database, true, false, SqlListQuery(1, sql, ids))
    }

    /*
     * The names the Kotlin callers use on channelDao(), each handing on to the read or write above
     * that holds the query.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadAll(): List<Channel> = loadAllChannels() as List<Channel>

    /**
     * Plain alias of loadAll, as is getAllChannels.
     */
    suspend fun getAll(): List<Channel> = loadAll()

    suspend fun getAllChannels(): List<Channel> = loadAll()

    /** The platform channel with this id, or null (RoomQueryCallable kind 6). */
    suspend fun findById(id: Long): Channel? = loadChannelById(id) as Channel?

    @Suppress("UNCHECKED_CAST")
    suspend fun findByIds(ids: List<Long>): List<Channel> = loadChannelsByIds(ids) as List<Channel>

    /**
     * Alias of findByIds.
     */
    suspend fun getChannelsByIds(ids: List<Long>): List<Channel> = findByIds(ids)

    /** The channel with this id and category (ChannelPlatformQuery kind 10); throws when absent. */
    suspend fun loadChannelById(id: Long, category: String): Channel =
        performSuspending(database, true, false, EntityQuery(10, id, category)) as Channel

    /** Deletes the channel's row (InsertChannelTask kind 1: the Channel delete adapter). */
    suspend fun delete(channel: Channel) {
        performSuspending(database, false, true, ChannelWriteBlock(this, channel, 1))
    }

    /*
     * The Channel writes under the names the channel sync (app.sync.ChannelSync) calls on
     * channelDao(): insert (InsertChannelTask kind 0, INSERT OR REPLACE), update by id and
     * category (kind 2, the Channel update adapter) and the delete of a list of channels in one
     * write (the Channel delete adapter, as delete(channel) uses for one).
     */
    suspend fun insert(channel: Channel) {
        // A writable transaction, so the insert commits or rolls back as a unit.
        performSuspending(database, false, true, ChannelWriteBlock(this, channel, 0))
    }

    suspend fun update(channel: Channel) {
        performSuspending(database, false, true, ChannelWriteBlock(this, channel, 2))
    }

    suspend fun delete(channels: List<Channel>) {
        // All deletes run on one connection inside one transaction, so an exception partway
        // through rolls back the earlier ones.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            channelListCache.handleMultiple(connection, channels)
        }
    }

    /** The update under the name the timeline loader (app.timeline.ArticleCollectionLoader) calls after translating a channel. */
    suspend fun updateChannel(channel: Channel) = update(channel)

    /**
     * Stores the channels' new sort values in one write (the channel list's SaveChannelsJob and
     * ChannelJsonSaveJob): the Channel update adapter by id and category, for each channel.
     */
    suspend fun saveChannels(channels: List<Channel>) {
        // Uses bookmarkCache, not channelListCache, to update every channel in the list within one
        // transaction.
        performSuspending(database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            bookmarkCache.handleMultiple(connection, channels)
        }
    }

    /**
     * Copies the caller's query into a RoomSQLiteQuery and turns it into a raw query. createFlow
     * then re-runs RawQueryBlock outside a transaction whenever an observed table is invalidated.
     */
    fun observeChannel(query: SupportSQLiteQuery) =
        RoomSQLiteQuery.copyFrom(query).toRoomRawQuery().let { rawQuery ->
            val sql = rawQuery.sql
            // Only changes to these two tables make the flow emit again, even if the raw SQL reads
            // other tables.
            val tables = arrayOf("Channel", "ChannelChannel")
            createFlow(database, false, tables, RawQueryBlock(sql, rawQuery, this, 1))
        }

    companion object {

        /** Reads a [Channel] from the current row; columns absent from the result keep their defaults. */
        @JvmStatic
        fun readChannel(statement: SQLiteStatement): Channel {
            // getColumnIndex returns -1 when the result has no such column, and each read below
            // checks that first.
            val idIndex = getColumnIndex(statement, "id")
            val categoryIndex = getColumnIndex(statement, "category")
            val typeIndex = getColumnIndex(statement, "type")
            val infoIndex = getColumnIndex(statement, "info")
            val titleIndex = getColumnIndex(statement, "title")
            val rootIndex = getColumnIndex(statement, "root")
            val sortIndex = getColumnIndex(statement, "sort")
            val userSortIndex = getColumnIndex(statement, "user_sort")
            val checksumIndex = getColumnIndex(statement, "checksum")
            val eventStartIndex = getColumnIndex(statement, "eventStart")
            val eventEndIndex = getColumnIndex(statement, "eventEnd")
            val languageIndex = getColumnIndex(statement, "language")
            // A missing id column yields 0 instead of failing.
            val id = if (idIndex == -1) 0L else statement.getLong(idIndex)
            // Only a missing category column is rejected here; a present column holding NULL still
            // goes to getText.
            if (categoryIndex == -1) {
                throw IllegalStateException("Missing value for a NON-NULL column 'category', found NULL value instead.")
            }
            val category = statement.getText(categoryIndex)
            // Nullable text columns become null when the column is missing or its value is NULL.
            val type = if (typeIndex == -1 || statement.isNull(typeIndex)) null else statement.getText(typeIndex)
            val info = if (infoIndex == -1 || statement.isNull(infoIndex)) null else statement.getText(infoIndex)
            val title = if (titleIndex == -1 || statement.isNull(titleIndex)) null else statement.getText(titleIndex)
            // The integer is treated as a flag: 0 gives false, and any other value, such as 2,
            // gives true. A missing column gives false.
            val root = if (rootIndex == -1) false else statement.getLong(rootIndex).toInt() != 0
            // getLong is narrowed with toInt, which keeps the low 32 bits, so a stored value above
            // Int.MAX_VALUE wraps.
            val sort = if (sortIndex == -1) 0 else statement.getLong(sortIndex).toInt()
            val userSort = if (userSortIndex != -1) statement.getLong(userSortIndex).toInt() else 0
            val checksum = if (checksumIndex == -1 || statement.isNull(checksumIndex)) null else statement.getText(checksumIndex)
            val eventStart = if (eventStartIndex == -1 || statement.isNull(eventStartIndex)) null else statement.getText(eventStartIndex)
            val eventEnd = if (eventEndIndex == -1 || statement.isNull(eventEndIndex)) null else statement.getText(eventEndIndex)
            // Same rule as the other nullable text columns, written with the condition inverted.
            val language = if (languageIndex != -1 && !statement.isNull(languageIndex)) statement.getText(languageIndex) else null
            // The arguments must follow the Channel constructor's parameter order.
            return Channel(id, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language)
        }
    }
}
