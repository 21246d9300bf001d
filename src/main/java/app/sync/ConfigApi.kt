/*
 * Declares a Retrofit call that POSTs to "conf" and returns the body as a String.
 */
package app.sync

import retrofit2.http.POST

interface ConfigApi {
    @POST("conf")
    suspend fun getConfig(): String
}
