// kotlin.coroutines EmptyCoroutineContext.INSTANCE under its R8 name (static field holder).
package hb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
  public static final CoroutineContext l = EmptyCoroutineContext.INSTANCE;
  private i_2() {}
}
