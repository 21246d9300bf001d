package app.database3

/**
 * Runs the given statements and, unless the connection check reports true afterwards,
 * checkpoints and vacuums the database.
 */
internal class MaintenanceContinuation(
    private val database: Database,
    private val statements: Array<String>,
) {
    suspend operator fun invoke(operation: SettingsViewModel) {
        // Icon state is prepared only when the connection was not open before the statements run.
        if (!operation.isOpen()) {
            database.iconState.prepare()
        }

        operation.runOn(ExecutionMode.IMMEDIATE, SqlRequest(statements))

        // Checkpoint, vacuum and listener notification are all skipped while the check reports
        // open.
        if (operation.isOpen()) {
            return
        }

        com.bumptech.glide.e_2.j(operation, "PRAGMA wal_checkpoint(FULL)")
        com.bumptech.glide.e_2.j(operation, "VACUUM")

        with(database.iconState) {
            listener.onChange(keys, values)
        }
    }
}
