package app.profile

import retrofit2.http.GET

/**
 * The signed-in user's own profile as JSON (uid, ruid, attributes, preferences: what ProfileStore reads), as
 * QueueLogger.fetchAndDispatch loads it. Guess: the GET profile endpoint the backend stand-in serves.
 */
interface UserIdSource {
    @GET("profile")
    suspend fun fetchUserId(): String?
}
