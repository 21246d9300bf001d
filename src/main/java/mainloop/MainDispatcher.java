// Dispatchers.Main (kotlinx MainDispatcherLoader.dispatcher, which R8 read directly) under an invented name.
package mainloop;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
  private MainDispatcher() {}

  public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
}
