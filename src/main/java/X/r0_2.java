// androidx.compose.material3 IconButtonKt.IconButton under its R8 name; R8 dropped the always-null interactionSource
// argument (the changed and defaults masks keep its slot 4, content is slot 5).
package X;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class r0_2 {
  private r0_2() {}

  public static void a(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
      Composer composer, int changed, int defaults) {
    IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, composer, changed, defaults);
  }
}
