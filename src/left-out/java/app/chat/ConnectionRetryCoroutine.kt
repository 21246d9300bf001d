package app.chat

class ConnectionRetryCoroutine(private val connection: ConversationRepository) {
    /**
     * The caller can't tell whether connect succeeded.
     */
    suspend operator fun invoke() {
        // Failures of the connection attempt are swallowed
        runCatching { connection.connectNotifications() }
    }
}
