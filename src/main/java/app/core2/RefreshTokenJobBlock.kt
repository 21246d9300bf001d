package app.core2

import kotlinx.coroutines.CoroutineScope

/**
 * The launchable block of AppViewModel.refreshTokenJob (RefreshTokenJob.kt), as PageEventListener launches
 * it in the view model's scope when a plugin page answers 498 (invalid token) and the plugin allows a
 * token refresh.
 */
class RefreshTokenJob(private val model: AppViewModel) : suspend (CoroutineScope) -> Unit {

    /** Java: new RefreshTokenJob(viewModel, null). */
    constructor(model: AppViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.refreshTokenJob()
}
