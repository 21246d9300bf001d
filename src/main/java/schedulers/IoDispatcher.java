// kotlinx.coroutines' IO dispatcher (Dispatchers.getIO(), R8's DefaultIoScheduler) under an invented name.
package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
  private IoDispatcher() {}

  public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
