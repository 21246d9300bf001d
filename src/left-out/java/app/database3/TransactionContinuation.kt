/*
 * Builds a transaction context on the scope's dispatcher, runs a TransactionBlock inside it and
 * resumes the waiting completion with the block's result.
 */
package app.database3

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

/**
 * Runs the transaction block on the scope's dispatcher and resumes the completion with its result.
 */
private class TransactionContinuation(
    private val database: Database,
    private val completion: CancellableContinuation<Any?>,
    private val block: TransactionBlock,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val complete = scope.coroutineContext[ContinuationInterceptor] as ContinuationInterceptor
        val transaction = Transaction(complete)

        // Only while the block runs, the database's thread-local holds this transaction's identity
        // hash on whichever thread executes it.
        val threadContext =
            database.threadLocal.asContextElement(System.identityHashCode(transaction))

        return withContext(complete + transaction + threadContext) {
            block(this)
        }.let { completion.resume(it) }
    }
}
