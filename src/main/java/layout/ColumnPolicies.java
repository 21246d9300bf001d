// compose foundation ColumnKt.columnMeasurePolicy under an invented name.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
  private ColumnPolicies() {}

  /** The Column's measure policy (remembered per arrangement and alignment), as Column inlines it. */
  public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
      Composer composer, int changed) {
    return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
  }
}
