// The viewModelScope (androidx.lifecycle's CloseableCoroutineScope) under its R8 name, as the Java sites hold it:
// `j2.a_2 scope = h0_2.j(vm)` and `h0_2.j(vm).l` for its coroutineContext field.
package j2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class a_2 implements CoroutineScope {
  /** The scope's coroutineContext (the view model's job + Dispatchers.Main.immediate). */
  public final hb.h_2 l;

  private final CoroutineScope scope;

  public a_2(CoroutineScope scope) {
    this.scope = scope;
    this.l = new hb.h_2(scope.getCoroutineContext());
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return scope.getCoroutineContext();
  }
}
