package app.index

class IndexDatabaseRefresh(private val viewModel: IndexViewModel) {
    suspend fun refresh() {
        // Failures are ignored
        runCatching {
            viewModel.source.appViewModel.refreshData()
        }
    }
}
