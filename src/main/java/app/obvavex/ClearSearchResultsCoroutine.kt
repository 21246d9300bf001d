/*
 * Empties the view model's search-results collection through the profile DAO when run as a
 * coroutine block, and throws UninitializedPropertyAccessException if that collection was never
 * created.
 */
package app.obvavex

class ClearSearchResultsCoroutine(private val viewModel: ObvaVexViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new ClearSearchResultsCoroutine(viewModel, null), launched as a coroutine block. */
    constructor(viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {


        // The id is resolved before the DAO call, so an unset collection removes nothing.
        viewModel.holder.database().profileDao().removeFromCollection(
            viewModel.searchResultsCollection?.id
                ?: throw UninitializedPropertyAccessException("lateinit property searchResultsCollection has not been initialized")
        )
    }
}
