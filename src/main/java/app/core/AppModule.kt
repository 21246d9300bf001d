package app.core

import app.core2.AppServices
import app.profiles.ProfileRepository

/**
 * The parts of the app's services the comments screen reads through its component's module
 * (CommentsViewModel: the error alerts gate and the profile collection manager).
 */
class AppModule(services: AppServices) {

    /**
     * The profile store that fetches missing profiles into a collection (AppServices.scheduleStore, the
     * ProfileRepository the people search uses too).
     */
    val profileCollectionManager: ProfileRepository = services.scheduleStore

    /**
     * Whether a failed load is told with an error alert. Guess: always, as every other loader in the
     * tree shows the unknown-error dialog without a gate (LoadItemJob, ChannelSyncCoroutine,
     * ShowErrorDialogCoroutine); nothing in the config names such a switch.
     */
    val errorAlerts: Boolean = true
}
