/*
 * Holds a WorkDatabase and a TaskExecutor as shared dependencies. Beyond storing them it only
 * computes a log tag at class load.
 */
package app.worker2;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.Logger;

public final class WorkProgressUpdater {
    public final WorkDatabase database;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase database, TaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }

    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
