package app.search

class ItemIterationSuspend(private val viewModel: SearchViewModel) {
    suspend fun invoke() {
        // Engines are refreshed one after another, in list order.
        for (engine in viewModel.engines) {
            engine.refresh()
        }
    }
}
