package app.index

class IndexDatabaseRefresh(private val viewModel: IndexViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** GridScreenBinding2 launches it as a coroutine block: (view model, null continuation). */
    constructor(viewModel: IndexViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun refresh() {
        // Failures are ignored
        runCatching {
            viewModel.source.rootContext.appServices.appViewModel.refreshData()
        }
    }
}
