// kotlinx.coroutines' IO dispatcher (Dispatchers.getIO()) under the invented name the article popup uses (IoDispatcher.instance).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
  private IoDispatcher() {}

  public static final CoroutineDispatcher instance = Dispatchers.getIO();
}
