package app.settings

import app.config.RetrofitServiceFactory
import app.core.AppController

/**
 * The user-settings load BackgroundTaskRunner kind 7 runs: like the schedule's ScheduleFileSync it
 * holds the app's controller (host, whose configuration gives the API base URL) and the Retrofit
 * service factory (appServices) the SettingsApi is made from. Guess: shaped after ScheduleFileSync,
 * since the kind 6 and 7 callers read the same two members.
 */
class SettingsRepository(
    @JvmField val host: AppController,
    @JvmField val appServices: RetrofitServiceFactory,
)
