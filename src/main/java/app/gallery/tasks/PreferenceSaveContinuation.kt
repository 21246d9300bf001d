package app.gallery.tasks

import kotlinx.coroutines.CoroutineScope

// Stores the subscription choice when it differs from the saved preference.
class PreferenceSaveContinuation(val viewModel: NewsletterItem) : suspend (CoroutineScope) -> Unit {

    /** The form ProfileLoader builds it in, with the coroutine builder's unused continuation last. */
    constructor(viewModel: NewsletterItem, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val table = viewModel.table
        // Writing only on a change avoids preparing a sync when the choice already matches what is
        // stored.
        if (viewModel.subscribed != viewModel.subscribedPreference) {
            val store = table.root.profileStore()
            // Without a profile store nothing is saved and no sync is prepared.
            if (store != null) {
                store.setPreferenceAndPrepareSync(
                    table.root.syncTask(),
                    viewModel.preferenceKey,
                    viewModel.subscribed,
                )
            }
        }
    }
}
