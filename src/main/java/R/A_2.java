// androidx.compose.material ColorsKt.LocalColors under its R8 name (static field holder).
package R;

import androidx.compose.material.Colors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material.ColorsKt;

public final class A_2 {
  public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

  private A_2() {}
}
