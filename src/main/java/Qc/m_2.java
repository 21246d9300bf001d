// kotlinx.coroutines.internal.MainDispatcherLoader under its R8 name: field a is its dispatcher,
// the value Dispatchers.getMain() hands out (static field holder).
package Qc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
  public static final MainCoroutineDispatcher a = Dispatchers.getMain();

  private m_2() {}
}
