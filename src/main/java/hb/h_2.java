// kotlin.coroutines.CoroutineContext under its R8 name, as the Java sites hold a scope's context:
// `hb.h_2 ctx = h0_2.j(vm).l; ctx.m(Dispatchers.IO)` (m = plus). Hands every call on to the context it wraps.
package hb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class h_2 implements CoroutineContext {
  private final CoroutineContext context;

  public h_2(CoroutineContext context) {
    this.context = context;
  }

  /** CoroutineContext.plus. */
  public h_2 m(CoroutineContext other) {
    return new h_2(context.plus(other));
  }

  @Override
  public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
    return context.get(key);
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
    return context.fold(initial, operation);
  }

  @Override
  public CoroutineContext plus(CoroutineContext other) {
    return context.plus(other);
  }

  @Override
  public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
    return context.minusKey(key);
  }
}
