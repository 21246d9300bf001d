// R8-merged statics: core-ktx DrawableKt.toBitmap and material MaterialColors (layer with arguments permuted, getColor).
package U2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.graphics.drawable.DrawableKt;
import com.google.android.material.color.MaterialColors;

public final class u_2 {
  private u_2() {}

  /** toBitmap(width, height, config) with R8's default mask: bit 0 intrinsic width, 1 intrinsic height, 2 config (null). */
  public static Bitmap S(Drawable drawable, int width, int height, int defaults) {
    return DrawableKt.toBitmap(drawable, (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width,
        (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : height, null);
  }

  public static int F(int backgroundColor, float overlayAlpha, int overlayColor) {
    return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
  }

  public static int v(View view, int colorAttributeResId) {
    return MaterialColors.getColor(view, colorAttributeResId);
  }
}
