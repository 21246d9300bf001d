package app.chat

class ConnectionRetryCoroutine(private val connection: ConversationRepository) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The caller can't tell whether connect succeeded.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Failures of the connection attempt are swallowed
        runCatching { connection.connectNotifications() }
    }
}
