package app.database3

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block while holding a reference on the current transaction.
 */
internal class TransactionBlock(
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The cast fails when no transaction is in the context, so this must run inside one.
        val transaction = scope.coroutineContext[Transaction.Key] as Transaction
        transaction.refCount.incrementAndGet()
        val result = try {
            block()
        } catch (e: Throwable) {
            // Decrement before rethrowing; a negative count replaces the original error.
            if (transaction.refCount.decrementAndGet() < 0) {
                error("Transaction was never started or was already released.")
            }

            throw e
        }

        // Every path decrements exactly once; a negative count means more releases than
        // acquisitions.
        if (transaction.refCount.decrementAndGet() < 0) {
            error("Transaction was never started or was already released.")
        }

        return result
    }
}
