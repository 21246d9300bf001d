package app.obvavex

private suspend fun ObvaVexViewModel.loadProfileCollectionCoroutine() {
    // Nothing to update when no filter collection is set.
    val collectionId = filterCollection?.id ?: return
    context.database().profileCollectionDao().update(collectionId)
}
