// R8-merged foundation-layout statics (part): WindowInsets asPaddingValues, Spacer (R8 dropped the changed flags) and
// BoxWithConstraints.
package F;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class c_2 {
  private c_2() {}

  public static PaddingValues f(WindowInsets insets, Composer composer) {
    return WindowInsetsKt.asPaddingValues(insets, composer, 0);
  }

  public static void d(Composer composer, Modifier modifier) {
    SpacerKt.Spacer(modifier, composer, 0);
  }

  /**
   * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints = false, content): R8 dropped the
   * defaults mask; a null alignment takes the default (TopStart), as the bulletin card's body passes it.
   */
  public static void a(Modifier modifier, Alignment contentAlignment, kotlin.jvm.functions.Function3 content,
      Composer composer, int changed) {
    BoxWithConstraintsKt.BoxWithConstraints(modifier,
        contentAlignment != null ? contentAlignment : Alignment.Companion.getTopStart(), false, content, composer, changed, 0);
  }
}
