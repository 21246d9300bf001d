/*
 * Runs the agenda check on the IO dispatcher so the database call stays off the caller's thread,
 * returning its result unchanged.
 */
package app.navigation2

import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadChannelAgendaJob(
    repository: AppViewModel,
    channel: Channel
): Boolean {
    val dispatcher = Dispatchers.IO
    return withContext(dispatcher) {
        hasChannelAgendaJob(repository, channel)
    }
}
