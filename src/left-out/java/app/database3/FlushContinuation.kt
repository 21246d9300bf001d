package app.database3

/** Syncs the given store. */
internal class FlushContinuation(
    private val store: DebugViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the sync completes; any failure propagates to the caller.
        store.sync()
    }
}
