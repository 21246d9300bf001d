// R8-merged foundation-layout statics (part): WindowInsets asPaddingValues and Spacer (R8 dropped the changed flags).
package F;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
  private c_2() {}

  public static PaddingValues f(WindowInsets insets, Composer composer) {
    return WindowInsetsKt.asPaddingValues(insets, composer, 0);
  }

  public static void d(Composer composer, Modifier modifier) {
    SpacerKt.Spacer(modifier, composer, 0);
  }
}
