// kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler.INSTANCE) under its invented name (static field holder).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContexts {
  public static final CoroutineDispatcher IO = Dispatchers.getIO();
  public static final CoroutineDispatcher io = IO;

  private CoroutineContexts() {}
}
