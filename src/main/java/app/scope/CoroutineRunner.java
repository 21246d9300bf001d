// kotlinx.coroutines statics under an invented name (same class as Lc.B_2): newJob, scopeOf.
package app.scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class CoroutineRunner {
  private CoroutineRunner() {}

  public static CompletableJob newJob() {
    return JobKt.Job(null);
  }

  public static CoroutineScope scopeOf(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
