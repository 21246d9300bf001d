package app.repository

import app.config.RetrofitServiceFactory
import app.core.AppController
import app.json.MAP_TYPE
import app.json.moshi
import app.settings2.SettingsFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import schedule.ScheduleRepository

/**
 * Keeps the schedule cache (schedule.json, which ScheduleRepository reads) up to date: built by ServiceFactory kind 0
 * and held as AppViewModel.scheduleTask.
 */
class ScheduleFileSync(
    @JvmField val host: AppController,
    @JvmField val appServices: RetrofitServiceFactory,
    @JvmField val file: SettingsFile,
    @JvmField val scheduleRepository: ScheduleRepository,
) {
    /** Fetches the schedule from the API and writes it over schedule.json (after a poll vote, on app start). */
    suspend fun refreshScheduleFile() {
        val api = appServices.createService(ScheduleApi::class.java, host.config.api.baseUrl!!) as ScheduleApi
        val json = api.fetchSchedule().string()
        withContext(Dispatchers.IO) {
            file.settingsFile.writeText(json)
        }
        // The new schedule goes to the repository's state, which the index grid watches for its inserts.
        scheduleRepository.state.postValue(runCatching { moshi().adapter<Map<String, Any>>(MAP_TYPE).fromJson(json) }.getOrNull())
    }
}
