/*
 * Passes a connection acquired from the view model's database to createStatement.
 */
package app.search

class ViewModelLoadSuspend(private val viewModel: SearchViewModel) {
    suspend fun invoke() {
        viewModel.createStatement(viewModel.database.acquire())
    }
}
