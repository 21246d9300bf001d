// kotlinx.coroutines statics under invented names (same class as Lc.B_2): BuildersKt, JobKt/SupervisorKt, CoroutineScopeKt.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineRunner {
  private CoroutineRunner() {}

  /** launch with R8's default mask: bit 0 = context left out, bit 1 = start left out. */
  public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
        (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
  }

  public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
        (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
  }

  /** launch(scope, block): context and start left at their defaults. */
  public static Job launch(CoroutineScope scope,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  public static <T> T runBlocking(CoroutineContext context,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws InterruptedException {
    return BuildersKt.runBlocking(context, block);
  }

  public static CoroutineScope scopeOf(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CoroutineScope scope(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CoroutineScope createScope(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CompletableJob supervisorJob() {
    return SupervisorKt.SupervisorJob(null);
  }

  public static CompletableJob createJob() {
    return JobKt.Job(null);
  }

  public static CompletableJob newJob() {
    return JobKt.Job(null);
  }
}
