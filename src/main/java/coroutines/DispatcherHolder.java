// kotlinx.coroutines Dispatchers.Default (DefaultScheduler.INSTANCE), read under several names (static field holder).
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DispatcherHolder {
  /**
   * The five fields below copy this reference when the class initializes, so all six names hold
   * the same scheduler instance.
   */
  public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
  public static final DefaultScheduler defaultDispatcher = DEFAULT;
  public static final DefaultScheduler defaultScheduler = DEFAULT;
  public static final DefaultScheduler defaultContext = DEFAULT;
  public static final DefaultScheduler scheduler = DEFAULT;
  public static final DefaultScheduler context = DEFAULT;

  /**
   * The class holds only static fields, and the private constructor keeps it from being
   * instantiated.
   */
  private DispatcherHolder() {}
}
