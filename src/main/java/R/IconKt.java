// androidx.compose.material IconKt.Icon under the name ScreenContentLambda uses; the same call as R.u0_2.a.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconKt {
  private IconKt() {}

  public static void a(Object image, String contentDescription, Modifier modifier, long tint, Composer composer,
      int changed, int defaults) {
    u0_2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
  }
}
