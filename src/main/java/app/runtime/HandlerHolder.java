/*
 * Lazily starts one background HandlerThread named MLHandler and keeps a handler bound to its
 * looper, shared by every caller through getInstance. executeTask wraps a Callable in a task and
 * sends it to that thread through MainThreadExecutor.
 */
package app.runtime;

import android.os.HandlerThread;
import android.os.Looper;

import app.play.MainHandler;

import app.tasks.TaskCompletionSource;

import app.nativelib.CallableTask;

import java.util.concurrent.Callable;

public final class HandlerHolder {
    public static final Object lock = new Object();
    public static HandlerHolder instance;
    public final MainHandler handler;

    public HandlerHolder(Looper looper) {
        MainHandler mainHandler = new MainHandler(looper);
        Looper.getMainLooper();
        this.handler = mainHandler;
    }

    public static HandlerHolder getInstance() {
        synchronized (lock) {
            // Checked under the lock, so concurrent first calls start only one thread. The looper
            // is read after start, and getLooper waits until the thread has created it.
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new HandlerHolder(looper);
            }
            return instance;
        }
    }

    public static void executeTask(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        CallableTask task = new CallableTask(9, callable, taskCompletionSource, false);
        MainThreadExecutor.INSTANCE.execute(task);
    }
}
