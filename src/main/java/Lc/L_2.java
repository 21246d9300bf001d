// kotlinx.coroutines Dispatchers.Default under its R8 name (static field holder).
package Lc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class L_2 {
  public static final CoroutineDispatcher a = Dispatchers.getDefault();

  private L_2() {}
}
