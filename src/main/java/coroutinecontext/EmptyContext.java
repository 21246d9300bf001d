// kotlin.coroutines.EmptyCoroutineContext under an invented name (ConfigValueSupplier's runBlocking context).
package coroutinecontext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
  private EmptyContext() {}

  public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
