package analytics

import com.renmetix.androidcore.engine.analytics.InboxUpdate
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * File: InboxApi.kt
 * API interface for inbox updates.
 */
interface InboxApi {
    /**
     * The update object becomes the POST body sent to inbox.py under the configured endpoint.
     */
    @POST("inbox.py")
    suspend fun sendInboxUpdate(@Body update: InboxUpdate)
}
