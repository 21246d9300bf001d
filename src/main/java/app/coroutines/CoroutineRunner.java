// kotlinx.coroutines statics under an invented name (same class as Lc.B_2): launch, launch$default.
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineRunner {
  private CoroutineRunner() {}

  /** launch with R8's default mask: bit 0 = context left out, bit 1 = start left out. */
  public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
        (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
  }

  /** The same launch under R8's $default name. */
  public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    return launch(scope, context, start, block, defaults);
  }
}
