// androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under its R8 name (tracked always true).
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class d_2 {
  private d_2() {}

  public static ComposableLambda d(int key, Object block, Composer composer) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
  }
}
