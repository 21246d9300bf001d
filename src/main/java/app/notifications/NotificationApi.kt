/*
 * Declares the Retrofit calls that read and clear the server's notification list, both on the same
 * relative path.
 */
package app.notifications

import com.renmetix.androidcore.engine.notifications.content.json.NotificationCenterResponse
import retrofit2.http.GET

interface NotificationApi {

    @GET("notifications")
    suspend fun getNotifications(): NotificationCenterResponse

    @retrofit2.http.DELETE("notifications")
    suspend fun deleteNotifications(): String
}
