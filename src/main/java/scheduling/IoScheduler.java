// kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler.INSTANCE) under its invented name (static field holder).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
  public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

  private IoScheduler() {}
}
