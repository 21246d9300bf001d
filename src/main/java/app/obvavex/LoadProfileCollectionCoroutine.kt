package app.obvavex

private suspend fun ObvaVexViewModel.loadProfileCollectionCoroutine() {
    // Nothing to update when no filter collection is set.
    val collectionId = filterCollection?.id ?: return
    // The DAO's update writes the row by its id (the update adapter), so it takes the collection itself.
    context.database().profileCollectionDao().update(filterCollection!!)
}

/** The launch block ObvaVexViewModel starts (Java: new LoadProfileCollectionCoroutine(viewModel, null)). */
class LoadProfileCollectionCoroutine(private val viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadProfileCollectionCoroutine()
    }
}
