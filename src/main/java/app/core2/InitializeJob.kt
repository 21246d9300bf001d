package app.core2

import kotlinx.coroutines.CoroutineScope

/**
 * ContentFragment.onStart's block, launched in the AppViewModel's scope while a refresh is pending and a user is
 * logged in: runs the start-up's feature tasks again (featureToggleTask: schedule, widgets, taxonomy, app lock,
 * profile collections, in-app alerts, preferences), which nothing else in this version launches.
 * GUESS: which routine the first commit ran here. refreshAppState (RefreshAppStateTask.kt), the earlier guess, is
 * another version's task (left out for good: it reads refreshActive as a lock, where this AppViewModel holds a
 * Boolean, and a dozen members that exist nowhere). isRefreshing holds while AppViewModel.refreshData runs.
 */
internal class InitializeJob(private val model: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.featureToggleTask(model)
    }
}
