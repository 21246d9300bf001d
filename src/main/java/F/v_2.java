// androidx.compose.foundation.layout ColumnKt.columnMeasurePolicy under its R8 name.
package F;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stateless holder that nothing can instantiate.
 */
public final class v_2 {
  private v_2() {}

  public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
      Composer composer, int changed) {
    // This is the column form of the row policy: the vertical arrangement spaces children along
    // the main axis, and the horizontal alignment places each one across it.
    return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
  }
}
