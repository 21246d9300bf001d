package app.core2

import kotlinx.coroutines.CoroutineScope

/**
 * ContentFragment.onStart's block, launched in the AppViewModel's scope while a refresh is pending and a user is
 * logged in: runs the app state refresh again (refreshAppState, which nothing else launches). Which routine the
 * first commit ran here is read off the callers (a guess: the one uncalled refresh of the whole app state).
 */
internal class InitializeJob(private val model: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.refreshAppState(model)
    }
}
