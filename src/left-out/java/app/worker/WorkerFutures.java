/*
 * Suspends until a worker's future completes. A future that is already done is read on the spot,
 * with an ExecutionException replaced by its cause. Otherwise a cancellable task is suspended, and
 * a FutureListener on an inline executor resumes it when the future finishes. Cancelling the task
 * runs DispatchLambda case 0, which records any stop reason on the worker and cancels the future.
 */
package app.worker;

import coroutines.ContinuationHandle;
import app.concurrent.ListenableExecutor;
import kotlin.jvm.internal.Intrinsics;
import suspension.SuspendMarker;
import support.JvmSupport;
import tasks.CancellableTask;
import work.InlineExecutor;
import work.LogTags;
import work.StoppableWorker;

import java.util.concurrent.ExecutionException;

public abstract class WorkerFutures {

    public static final int FLAG_NONE = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(LogTags.tagWithPrefix("WorkerWrapper"), "tagWithPrefix(\"WorkerWrapper\")");
    }

    public static final Object awaitResult(final ListenableExecutor worker, final StoppableWorker target, final ContinuationHandle continuation) {
        try {
            if (worker.isDone()) {
                // Waits without giving up on interrupts, then restores the interrupt flag.
                boolean interrupted = false;
                while (true) {
                    final Object result;
                    try {
                        result = worker.get();
                    } catch (final InterruptedException e) {
                        interrupted = true;
                        continue;
                    } catch (final Throwable e) {
                        // The interrupt flag is restored before rethrowing as well, so a failure
                        // does not swallow an interrupt seen while waiting.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw e;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return result;
                }
            }
        } catch (final ExecutionException e) {
            final Throwable cause = e.getCause();
            Intrinsics.checkNotNull(cause);
            // The cause is rethrown as it is, unwrapped and unchecked; a missing cause fails the
            // null check first.
            throw WorkerFutures.<RuntimeException>sneakyThrow(cause);
        }
        final CancellableTask task = new CancellableTask(1, JvmSupport.intercepted(continuation));
        task.initCancellability();
        worker.execute(new FutureListener(worker, task, FLAG_NONE), InlineExecutor.INSTANCE);
        task.invokeOnCancellation(new DispatchLambda(FLAG_NONE, target, worker));
        final Object t = task.getResult();
        final SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        return t;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
