package app.profile.detail

/**
 * Refreshes the profile through the context's sync task.
 */
suspend fun ProfileDetailViewModel.profileRefreshCoroutine() {
    refresh(context.getSyncTask())
}
