package app.tasks;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour depends on its kind: runs work inline, posts it to the
 * main-thread handler, or starts a new thread for it.
 */
public final class DispatchExecutor implements Executor {
 public final int kind;

 public DispatchExecutor(int kind) {
  this.kind = kind;
 }

 @Override
 public final void execute(Runnable runnable) {
  // Kinds 0 and 2 run inline on the calling thread, 1 posts to the main handler, others start a
  // new thread per runnable.
  switch(this.kind) {
  case 0:
   runnable.run();
   return;
  case 1:
   X3.m_2.f().post(runnable);
   return;
  case 2:
   runnable.run();
   return;
  default:
   new Thread(runnable).start();
   return;
  }
 }
}
