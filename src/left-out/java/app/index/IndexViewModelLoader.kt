package app.index

class IndexViewModelLoader(private val viewModel: IndexViewModel) {
    suspend fun load() {
        // The task is created fresh on every load and handed straight to the view model.
        val db = viewModel.source.createTask()
        viewModel.loadData(db)
    }
}
