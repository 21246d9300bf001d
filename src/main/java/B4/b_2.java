// Play-services basement's com.google.android.gms.common.util.concurrent.zza under its R8 name: the package-private
// Runnable wrapper that resets the thread priority to default before running the wrapped task (its int is unused).
package B4;

import android.os.Process;

public final class b_2 implements Runnable {
  private final Runnable runnable;

  public b_2(Runnable runnable, int unused) {
    this.runnable = runnable;
  }

  @Override
  public void run() {
    Process.setThreadPriority(0);
    runnable.run();
  }
}
