/*
 * Refreshes a profile detail view model, passing it the sync task its context supplies.
 */
package app.profile.detail

suspend fun ProfileDetailViewModel.profileRefreshCoroutine() {
    refresh(context.getSyncTask())
}

/** The launch block ProfileDetailLoadCoroutine starts (Java: new ProfileRefreshCoroutine(viewModel, null)). */
class ProfileRefreshCoroutine(private val viewModel: ProfileDetailViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; only the view model given at construction is refreshed.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.profileRefreshCoroutine()
    }
}
