/*
 * Toggles the archived state of the given conversation item when run.
 */
package app.navigation

import app.channels.ConversationItem

class RefreshRepositoryCoroutine(private val repository: ConversationItem) {

    suspend fun run() {
        repository.toggleArchived()
    }
}
