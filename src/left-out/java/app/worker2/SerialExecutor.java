/*
 * Serializes tasks onto one delegate Executor. execute wraps each command together with this
 * executor, queues the wrapper and starts it only when no task is active. scheduleNext polls the
 * next wrapper and hands it to the delegate. tasks, active and lock are shared by both methods,
 * and mode picks the wrapper type and lock path.
 */
package app.worker2;

import app.common.TaskRunnable;
import app.concurrent.FlaggedTaskRunnable;
import app.tasks.DispatchExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks one after another on the delegate executor
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks;
    /**
     * Non-null while a wrapper has been handed to the delegate. For example, execute(A) on an idle
     * executor queues A and immediately polls and runs it. execute(B) arriving while active is
     * still set only adds B to tasks.
     */
    public Runnable active;
    public final Object lock;
    public final int mode;

    public SerialExecutor(Executor delegate, int mode) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque<Runnable>();
        this.lock = new Object();
        this.mode = mode;
    }

    public SerialExecutor(DispatchExecutor delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque<Runnable>();
        this.lock = new Object();
        this.mode = 2;
    }

    public final void scheduleNext() {
        switch (mode) {
            // Mode 0 polls without taking lock here; the call from execute already holds it.
            case 0:
                active = tasks.poll();
                if (active != null) delegate.execute(active);
                break;
            case 1:
                synchronized (lock) {
                    Runnable next = tasks.poll();
                    active = next;
                    if (next != null) delegate.execute(active);
                }
                break;
            default:
                synchronized (lock) {
                    Runnable next = tasks.poll();
                    active = next;
                    // The cast holds for the DispatchExecutor constructor, which is what sets mode
                    // 2.
                    if (next != null) ((DispatchExecutor) delegate).execute(active);
                }
                break;
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 1: {
                synchronized (lock) {
                    tasks.offer(new TaskRunnable(23, command, this));
                    // Java monitors are reentrant, so scheduleNext can take lock again while
                    // execute holds it.
                    if (active == null) scheduleNext();
                }
            }
            break;
            case 0: {
                synchronized (lock) {
                    tasks.add(new FlaggedTaskRunnable(9, this, command, false));
                    if (active == null) scheduleNext();
                }
            }
            break;
            default: {
                synchronized (lock) {
                    tasks.add(new TaskRunnable(20, this, command));
                    if (active == null) scheduleNext();
                }
            }
            break;
        }
    }
}
