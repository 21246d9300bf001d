/*
 * Refreshes the app view model's data from the debug screen. A thin coroutine wrapper launches it.
 */
package app.debug

suspend fun refresh(state: DebugSettingsScreen,) {
    // runCatching swallows any exception from refreshData and throws away the result, so the
    // caller never sees a failure, even a cancellation.
    runCatching {
        state.context.appServices.appViewModel.refreshData()
    }
}

/** DebugSettingsScreen launches it as a coroutine block: (screen, null continuation). */
class RefreshCoroutine(private val state: DebugSettingsScreen) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(state: DebugSettingsScreen, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refresh(state)
    }
}
