// androidx.core ColorUtils statics under R8 names (blendARGB with arguments permuted).
package B1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
  private a_2() {}

  public static int e(int color, int alpha) {
    return ColorUtils.setAlphaComponent(color, alpha);
  }

  public static int b(int color1, float ratio, int color2) {
    return ColorUtils.blendARGB(color1, color2, ratio);
  }
}
