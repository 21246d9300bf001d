// androidx.compose.material ColorsKt.LocalColors under the name ScreenContentLambda uses (the same local as R.A_2.a).
package R;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContentColors {
  public static final ProvidableCompositionLocal<Colors> a = ColorsKt.getLocalColors();

  private LocalContentColors() {}
}
