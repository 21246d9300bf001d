package app.chat

import Gd.o_2

interface NotificationsApi {
    /**
     * Opens the notifications connection and returns the decoded response as a loose map.
     */
    @o_2("notifications/connection")
    suspend fun openNotificationsConnection(): Map<String, Any?>
}
