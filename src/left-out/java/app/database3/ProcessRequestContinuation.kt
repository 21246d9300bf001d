package app.database3

import app.sync2.HandleSelectState

/**
 * Passes the request to the database and returns its result.
 */
private class ProcessRequestContinuation(
    private val database: DebugViewModel,
) {
    /**
     * The result is returned untyped; callers must cast it themselves.
     */
    suspend operator fun invoke(request: HandleSelectState): Any? =
        DebugViewModel.handleRequest(database, request)
}
