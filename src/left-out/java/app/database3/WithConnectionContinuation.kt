package app.database3

/**
 * Runs the maintenance block on a writable connection.
 */
private class WithConnectionContinuation(
    private val database: Database,
    private val statements: Array<String>,
) {
    suspend operator fun invoke() {
        // Maintenance runs only inside the borrowed connection's block, never after it is
        // returned.
        database.connectionManager.pool.withConnection(false) { operation: SettingsViewModel ->
            MaintenanceContinuation(database, statements)(operation)
        }
    }
}
