/*
 * Retrofit interface that sends the info string, passed as already encoded, as a query parameter
 * on a GET.
 */
package app.deviceinfo

import retrofit2.http.GET
import retrofit2.http.Query

interface OutboxApi {

    @GET("outbox.mpl")
    suspend fun postDeviceInfo(@Query("info", encoded = true) info: String): String?
}
