package app.chat

/**
 * The notifications socket's listeners for one repository. They share one session state, so a
 * connect marks the session connected and only the first token error after it retries.
 */
class SocketListeners(repository: ConversationRepository) {
    private val session = SessionState(repository)

    val onConnect = MessageCallback(session, 2)
    val onConnectError = TokenErrorCallback(repository, session)
    val onDisconnect = MessageCallback(repository, 1)
    val onNewChatMessage = MessageCallback(repository, 0)
}
