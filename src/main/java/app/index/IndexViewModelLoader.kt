package app.index

class IndexViewModelLoader(private val viewModel: IndexViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** IndexFragmentLoader launches it as a coroutine block: (view model, null continuation). */
    constructor(viewModel: IndexViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // The task is created fresh on every load and handed straight to the view model.
        val db = viewModel.source.createTask()
        viewModel.loadData(db)
    }
}
