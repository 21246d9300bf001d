// R8-merged kotlinx.coroutines statics: BuildersKt (launch, withContext, runBlocking), JobKt/SupervisorKt, CoroutineScopeKt.
package Lc;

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
import java.util.concurrent.CancellationException;

public final class B_2 {
  private B_2() {}

  /** launch with R8's default mask: bit 0 = context left out, bit 1 = start left out. */
  public static Job z(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
    // Example: defaults 3 uses only the scope's own context with immediate start; defaults 1 keeps
    // a caller's LAZY start, so the job waits until it is started.
    return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
        (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
  }

  public static <T> Object K(CoroutineContext context,
      Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
    // The block runs in the given context while the caller suspends; the returned Object is the
    // block's result or the suspension marker.
    return BuildersKt.withContext(context, block, continuation);
  }

  /** runBlocking as Kotlin callers see it: no checked InterruptedException (the Kotlin holder rethrows it unchecked). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <T> T D(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
    // The cast to T is unchecked, so a mismatched result type shows up as a ClassCastException
    // where the caller uses it.
    return (T) coroutines.CoroutineRunner.runBlocking(context, (Function2) block);
  }

  public static CoroutineScope b(CoroutineContext context) {
    // If the context has no Job, the returned scope gets a new one, so it can later be cancelled.
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static void g(CoroutineScope scope, CancellationException cause) {
    // Throws IllegalStateException when the scope's context holds no Job.
    CoroutineScopeKt.cancel(scope, cause);
  }

  public static CompletableJob d() {
    // No parent, so a failing child does not cancel its siblings.
    return SupervisorKt.SupervisorJob(null);
  }

  public static CompletableJob c() {
    // With this plain Job, one child's failure cancels the job and every other child.
    return JobKt.Job(null);
  }
}
