// kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler.INSTANCE) under its invented name (static field holder).
package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
  public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
  public static final CoroutineDispatcher shared = INSTANCE;

  private IoScheduler() {}
}
