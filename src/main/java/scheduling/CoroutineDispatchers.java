// kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler.INSTANCE) under several names, and Dispatchers.Default
// as DEFAULT (static field holder).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class CoroutineDispatchers {
  /**
   * Read once when the class loads; io, background, shared and INSTANCE below are the same object
   * as IO, so comparing any of them by identity is true.
   */
  public static final CoroutineDispatcher IO = Dispatchers.getIO();
  public static final CoroutineDispatcher io = IO;
  public static final CoroutineDispatcher background = IO;
  public static final CoroutineDispatcher shared = IO;
  public static final CoroutineDispatcher INSTANCE = IO;
  /**
   * Typed as DefaultScheduler, not CoroutineDispatcher, unlike every other field here.
   */
  public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

  private CoroutineDispatchers() {}
}
