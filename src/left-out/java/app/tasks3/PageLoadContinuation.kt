package app.tasks3

import app.loglist.SignedTreeHeadVerifier

/**
 * Suspends on [SignedTreeHeadVerifier.loadPage] and hands back its result.
 */
class PageLoadContinuation(private val source: SignedTreeHeadVerifier) {
    /**
     * Returns whatever loadPage produces, untyped; callers must cast it themselves.
     */
    suspend fun run(): Any? {
        return source.loadPage()
    }
}
