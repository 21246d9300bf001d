package app.database3

/** Runs [OptionChoice.execute] on the given database. */
private class CloseContinuation(
    private val database: OptionChoice,
) {
    /**
     * Returns whatever execute returns and suspends until it completes.
     */
    suspend operator fun invoke() = database.execute()
}
