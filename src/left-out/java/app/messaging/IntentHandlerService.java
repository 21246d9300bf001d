/*
 * Runs the work of each start command on one background thread, and stops the service once every
 * started command has finished. onStartCommand counts the start, takes the next intent from the
 * shared BaseItemBinding queue, and runs handleIntent on it through a kind-0 TaskRunnable. It then
 * registers an ActionDispatcher that calls finishIntent with the start intent once the task
 * completes. finishIntent releases the wake lock and lowers the count under lock.
 */
package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import binding.ServiceCallback;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

public abstract class IntentHandlerService extends Service {
    public IntentBinder binder;

    public final ExecutorService executor;

    public final Object lock = new Object();

    /**
     * Guarded by lock, together with lastStartId.
     */
    public int runningTasks = 0;

    public int lastStartId;

    public IntentHandlerService() {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        // One thread, an unbounded queue and a 60-second core timeout: intents are handled one at
        // a time in submission order, and the thread exits when idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public final void finishIntent(Intent intent) {
        if (intent != null) {
            WakeLocks.complete(intent);
        }
        synchronized (this.lock) {
            int i = this.runningTasks - 1;
            this.runningTasks = i;
            // Stops with the most recent start id. With starts 1 and 2 outstanding, the first
            // finish leaves one running, and the second calls stopSelfResult(2).
            if (i == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public abstract void handleIntent(Intent intent);

    @Override // android.app.Service
    public final synchronized IBinder onBind(Intent intent) {
        Log.isLoggable("EnhancedIntentService", 3);
        if (this.binder == null) {
            this.binder = new IntentBinder(new ServiceCallback(this, 1));
        }
        return this.binder;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override // android.app.Service
    public final int onStartCommand(final Intent intent, int i, int i2) {
        synchronized (this.lock) {
            this.lastStartId = i2;
            this.runningTasks++;
        }
        BaseItemBinding baseItemBinding = BaseItemBinding.getInstance();
        // The intent handled is the one polled from the queue, while the start intent is the one
        // that gets finished.
        Intent intent2 = (Intent) ((ArrayDeque) baseItemBinding.queue).poll();
        if (intent2 == null) {
            finishIntent(intent);
            // Returns START_NOT_STICKY here and START_REDELIVER_INTENT when work is still pending.
            return 2;
        }
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Executor executor = this.executor;
        executor.execute(new TaskRunnable(this, intent2, taskCompletionSource, 0));
        final Task task = taskCompletionSource.task;
        // If the handler has already finished, the count is released at once instead of through a
        // listener.
        if (task.isComplete()) {
            finishIntent(intent);
            return 2;
        }
        task.addCompleteListener(new com.bumptech.glide.InlineExecutor(3), new ActionDispatcher(0, this, intent));
        return 3;
    }
}
