/*
 * Runs the container's sync task through the view model's runSyncTask.
 */
package app.conversation

class ProfileRefresher(private val context: ConversationViewModel) {
    suspend fun refresh() {
        val task = context.appContainer.syncTask
        context.runSyncTask(task)
    }
}
