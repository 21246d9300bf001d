// androidx.compose.foundation.layout RowKt.rowMeasurePolicy under its R8 name.
package F;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stateless holder that nothing can instantiate.
 */
public final class q0_2 {
  private q0_2() {}

  public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
      Composer composer, int changed) {
    // All four arguments reach the library call unchanged and in order, so the Compose runtime
    // gets this composer and change mask as the caller's.
    return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
  }
}
