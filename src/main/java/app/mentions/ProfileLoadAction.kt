package app.mentions

import androidx.lifecycle.LiveDataScope

/**
 * Loads the profiles that match the query into the given LiveData scope.
 */
class ProfileLoadAction(
    private val repository: ProfileSearchViewModel,
    private val query: String?
) {
    // Emits the search results as a source, or an empty list when there are none
    suspend operator fun invoke(scope: LiveDataScope<List<Any>>): Unit {
        val result = repository.searchProfiles(query)

        // A null result emits an empty list, so observers still get a value.
        result?.let {
            scope.emitSource(it as androidx.lifecycle.LiveData<List<Any>>)
        } ?: run { scope.emit(emptyList()) }
    }
}
