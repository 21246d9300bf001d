// kotlinx.coroutines statics under an invented name (same class as Lc.B_2): runBlocking.
package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineRunner {
  private CoroutineRunner() {}

  public static <T> T runBlocking(CoroutineContext context,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    // Kotlin callers declare no checked exceptions, so an interruption passes on unchanged and unchecked.
    try {
      return BuildersKt.runBlocking(context, block);
    } catch (InterruptedException e) {
      throw CoroutineRunner.<RuntimeException>rethrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> E rethrow(Throwable e) throws E {
    throw (E) e;
  }
}
