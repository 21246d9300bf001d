package app.tasks3

import Lc.F_2

/**
 * Suspends until [F_2.y] completes; its result is discarded.
 */
class PageYieldContinuation(private val source: F_2) {
    /**
     * Only completion matters here; any value from y is dropped.
     */
    suspend fun run() {
        source.y()
    }
}
