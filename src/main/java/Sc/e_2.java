// kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default, an internal object) under its R8 name:
// the Java sites read Lc.L_2.a into a `Sc.e_2` local. Hands dispatching on to Dispatchers.Default.
package Sc;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e_2 extends CoroutineDispatcher {
  private final CoroutineDispatcher dispatcher;

  public e_2(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public static e_2 defaultScheduler() {
    return new e_2(Dispatchers.getDefault());
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return dispatcher.isDispatchNeeded(context);
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    dispatcher.dispatch(context, block);
  }

  @Override
  public void dispatchYield(CoroutineContext context, Runnable block) {
    dispatcher.dispatchYield(context, block);
  }

  @Override
  public String toString() {
    return dispatcher.toString();
  }
}
