// androidx.compose.foundation.layout BoxKt statics under R8 names (maybeCachedBoxMeasurePolicy, Box(modifier)).
package F;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
  private q_2() {}

  /**
   * Returns the library's Box measure policy for this alignment and min-constraint flag; for
   * common inputs the library may hand back a shared instance instead of a new one.
   */
  public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
    return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
  }

  public static void a(Modifier modifier, Composer composer, int changed) {
    // Lays out an empty Box with only the modifier and no children.
    BoxKt.Box(modifier, composer, changed);
  }
}
