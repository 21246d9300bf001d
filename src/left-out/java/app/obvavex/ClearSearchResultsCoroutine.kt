package app.obvavex

class ClearSearchResultsCoroutine(private val viewModel: ObvaVexViewModel) {

    suspend operator fun invoke() {

        // Throws if no search has created the results collection yet.
        viewModel.holder.database().profileDao().removeFromCollection(
            viewModel.searchResultsCollection?.id
                ?: throw UninitializedPropertyAccessException("lateinit property searchResultsCollection has not been initialized")
        )
    }
}
