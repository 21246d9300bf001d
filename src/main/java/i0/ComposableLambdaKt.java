// androidx.compose.runtime.internal ComposableLambdaKt.rememberComposableLambda under its R8 member name d (tracked
// always true), for the callers that name the class ComposableLambdaKt with that member; the same call as i0.d_2.d.
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
  private ComposableLambdaKt() {}

  public static ComposableLambda d(int key, Object block, Composer composer) {
    return d_2.d(key, block, composer);
  }
}
