package app.tasks;

import android.os.Looper;

import app.play.MainHandler;

import java.util.concurrent.Executor;

/**
 * Executor that posts work to a handler (by default the main thread's) or hands it on to
 * another executor, depending on its kind.
 */
public final class MainThreadExecutor  implements Executor {
  public final int kind;
  public final Object target;

  public MainThreadExecutor(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

public MainThreadExecutor() {
    this.kind = 0;
    MainHandler handler = new MainHandler(Looper.getMainLooper());
    Looper.getMainLooper();
    this.target = handler;
  }

@Override
public final void execute(Runnable runnable) {
   // Kind 0 posts to the main looper, 1 to WorkManager's main-thread handler, others wrap the runnable and
   // delegate.
   switch(kind) {
   case 0:
    ((MainHandler)target).post(runnable);
    break;
   case 1:
    ((androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor)target).getMainThreadExecutor().execute(runnable);
    break;
   default:
    ((Executor)target).execute(new B4.b_2(runnable, 4));
  }
 }
}
