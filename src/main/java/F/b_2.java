// foundation-layout's WindowInsetsHolder under its R8 name: e(composer) is WindowInsetsHolder.Companion.current, and
// the field k the insets the screens pad by, safeDrawing (WindowInsets.Companion.safeDrawing reads the same holder).
package F;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class b_2 {
  public final WindowInsets k;

  private b_2(WindowInsets safeDrawing) {
    this.k = safeDrawing;
  }

  public static b_2 e(Composer composer) {
    return new b_2(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 0));
  }
}
