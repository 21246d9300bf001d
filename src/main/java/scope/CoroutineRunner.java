// kotlinx.coroutines statics under an invented name (same class as Lc.B_2): runBlocking.
package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineRunner {
  private CoroutineRunner() {}

  /** runBlocking as Kotlin callers see it, with no checked InterruptedException: the Kotlin holder's. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> T runBlocking(CoroutineContext context,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    return (T) coroutines.CoroutineRunner.runBlocking(context, (Function2) block);
  }
}
