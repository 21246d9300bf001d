package app.database

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs a suspending block in one Room transaction (ProfileRepository.storeResponse). */
object TransactionRunner {
    suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R =
        database.withTransaction(block)
}
