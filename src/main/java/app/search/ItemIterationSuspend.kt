package app.search

class ItemIterationSuspend(private val viewModel: SearchViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new ItemIterationSuspend(viewModel, null), launched when the view model is cleared. */
    constructor(viewModel: SearchViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {

        // Engines are refreshed one after another, in list order.
        for (engine in viewModel.engines) {
            engine.refresh()
        }
    }
}
