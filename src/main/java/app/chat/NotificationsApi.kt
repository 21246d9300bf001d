/*
 * Retrofit interface whose single suspend call POSTs to open the notifications connection.
 */
package app.chat

import retrofit2.http.POST

interface NotificationsApi {
    @POST("notifications/connection")
    suspend fun openNotificationsConnection(): Map<String, Any?>
}
