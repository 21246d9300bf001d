// R8's name for kotlinx.coroutines' CoroutineExceptionHandler: l is its context key.
package Lc;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class w_2 {
  private w_2() {}

  public static final CoroutineExceptionHandler.Key l = CoroutineExceptionHandler.Key;
}
