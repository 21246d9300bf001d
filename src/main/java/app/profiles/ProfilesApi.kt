/*
 * Declares the profile service's endpoints for Retrofit, relative to the base URL the service was
 * built with; each suspend call returns a parsed ProfilesResponse, declared nullable for
 * queryProfiles and getProfileByRuid.
 */
package app.profiles

import com.renmetix.androidcore.engine.profiles.json.BirthdaysRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesRequestBody
import com.renmetix.androidcore.engine.profiles.json.ProfilesResponse
import com.renmetix.androidcore.engine.profiles.json.ProfilesSearchBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfilesApi {
    /**
     * The optional sinceDate is sent as a query parameter, and Retrofit leaves a null value out of
     * the URL.
     */
    @GET("profiles")
    suspend fun getProfiles(@Query("sinceDate") sinceDate: Long?): ProfilesResponse

    @POST("v2/profiles/birthdays")
    suspend fun getBirthdays(@Body body: BirthdaysRequestBody): ProfilesResponse

    @POST("v2/profiles")
    suspend fun searchProfiles(@Body body: ProfilesSearchBody): ProfilesResponse

    @POST("profiles")
    suspend fun queryProfiles(@Body body: ProfilesRequestBody): ProfilesResponse?

    @POST("v2/profiles/ruid")
    suspend fun getProfileByRuid(@Body body: ProfilesRequestBody): ProfilesResponse?
}
