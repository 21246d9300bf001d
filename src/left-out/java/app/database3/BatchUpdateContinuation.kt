package app.database3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Registers the table ids, syncs when needed and forwards changes to the collector;
 * the ids are released again when collecting ends with an error.
 */
internal class BatchUpdateContinuation(
    private val database: DebugViewModel,
    private val ids: IntArray,
    private val tables: Array<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // The sync runs only when add reports the ids as newly registered, on a context created
        // with false.
        if (database.observedTables.add(ids)) {
            withContext(database.db.createContext(false)) {
                FlushContinuation(database)()
            }
        }

        // If forwarding throws, the ids are removed so they do not stay registered after a failed
        // collection.
        try {
            database.changeListener.onChange(
                BatchUpdateBlock(
                    compose = CommentRef(0),
                    collector = collector,
                    tables = tables,
                    ids = ids,
                ),
            )
        } catch (e: Throwable) {
            database.observedTables.remove(ids)
            throw e
        }
    }
}
