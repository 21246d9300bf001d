package app.settings

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The signed-in user's settings, as BackgroundTaskRunner kind 7 loads them. Guess: the GET settings
 * endpoint (the one the backend stand-in serves), read like ScheduleApi's schedule.
 */
interface SettingsApi {
    @GET("settings")
    suspend fun load(): ResponseBody
}
