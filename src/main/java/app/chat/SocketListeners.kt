package app.chat

import io.socket.emitter.Emitter

/**
 * The notifications socket's listeners for one repository, read from its session state's lazy
 * slots, so each listener is built once and the same instance is registered and later removed.
 * They share the session, so a connect marks the session connected and only the first token error
 * after it retries.
 */
class SocketListeners(repository: ConversationRepository) {
    private val session = SessionState(repository)

    /** MessageCallback kind 2: marks the session connected. */
    val onConnect: Emitter.Listener get() = session.tokenLoader.value as Emitter.Listener
    /** TokenErrorCallback: clears the connecting flag and retries once on an invalid token. */
    val onConnectError: Emitter.Listener get() = session.messageLoader.value as Emitter.Listener
    /** MessageCallback kind 1 (ServiceFactory kind 2): clears the connecting flag. */
    val onDisconnect: Emitter.Listener get() = session.profileLoader.value as Emitter.Listener
    /** MessageCallback kind 0 (ServiceFactory kind 3): parses and stores a pushed chat message. */
    val onNewChatMessage: Emitter.Listener get() = session.unreadLoader.value as Emitter.Listener
}
