// kotlinx.coroutines Dispatchers.IO (DefaultIoScheduler.INSTANCE) under its R8 name (static field holder).
package Sc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
  public static final CoroutineDispatcher n = Dispatchers.getIO();

  private d_2() {}
}
