// kotlinx.coroutines' IO dispatcher (R8's DefaultIoScheduler, the same as Sc.d_2.n) under an invented name.
package Sc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
  private IoDispatcher() {}

  public static final CoroutineDispatcher n = Dispatchers.getIO();
}
