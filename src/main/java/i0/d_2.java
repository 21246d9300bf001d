// androidx.compose.runtime.internal statics under R8 names: rememberComposableLambda (tracked always true), currentThreadId,
// and SnapshotThreadLocal's empty thread map.
package i0;

import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
  private d_2() {}

  public static ComposableLambda d(int key, Object block, Composer composer) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
  }

  /** SnapshotThreadLocal's empty thread map (private there): no keys, no values. */
  public static final ThreadMap b = new ThreadMap(0, new long[0], new Object[0]);

  public static long b() {
    return Thread_jvmKt.currentThreadId();
  }
}
