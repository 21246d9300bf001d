/*
 * Returns true when the transaction store's saveArticle call for the channel's id, its category
 * and "agenda" yields a non-empty list.
 */
package app.navigation2

import com.renmetix.androidcore.engine.database.entity.Channel

internal suspend fun hasChannelAgendaJob(
    repository: AppViewModel,
    channel: Channel
): Boolean {
    val components = repository.appComponents
    val store = components.databaseHolder.transactions
    return (store.saveArticle(channel.id, channel.category, "agenda") as List<*>).isNotEmpty()
}
