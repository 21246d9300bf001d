// androidx.compose.runtime RecomposeScopeImplKt.updateChangedFlags under an invented name (same class as a0.b_2).
package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUpdater {
  private ComposeUpdater() {}

  public static int updateChangedFlags(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }
}
