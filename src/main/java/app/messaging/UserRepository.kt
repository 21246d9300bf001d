package app.messaging

/**
 * The signed-in user's profile repository ConversationRepository reads (profile LiveData of ProfileStore): the same
 * object CoreApplication builds as its storedSettings, messaging.ServiceMonitor.
 */
typealias UserRepository = messaging.ServiceMonitor
