package app.repository

import okhttp3.ResponseBody
import retrofit2.http.GET

/** The signed-in user's schedule (agenda entries and forms with their results), as the schedule.json cache keeps it. */
interface ScheduleApi {
    @GET("schedule")
    suspend fun fetchSchedule(): ResponseBody
}
