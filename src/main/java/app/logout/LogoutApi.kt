/*
 * Declares the Retrofit logout call: a POST to the relative path logout, with the user's access
 * token in the x-iz-auth-token-user header and the request body.
 */
package app.logout

import com.renmetix.androidcore.authentication.internal.logout.LogoutRequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * File: LogoutApi.kt
 * API interface for user logout.
 */
interface LogoutApi {
    @POST("logout")
    suspend fun logout(
        @Header("x-iz-auth-token-user") accessToken: String,
        @Body body: LogoutRequestBody
    )
}
