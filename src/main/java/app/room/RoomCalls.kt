package app.room

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/**
 * Room's DBUtil.performSuspending in the argument order R8 left at its callers (block first; the search
 * filter's channel loader calls it so): runs the block on a connection of the database, read-only or not,
 * in a transaction or not. The blocks are the app's merged query functions (raw Function1s), so the
 * result is handed back as the type the caller expects.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> performSuspending(block: Function1<SQLiteConnection, *>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block) as R
