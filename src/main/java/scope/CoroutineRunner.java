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
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
    return BuildersKt.runBlocking(context, block);
  }
}
