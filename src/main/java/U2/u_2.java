// R8-merged statics: core-ktx DrawableKt.toBitmap, material MaterialColors (layer with arguments permuted, getColor) and
// compose-material's Surface.
package U2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.core.graphics.drawable.DrawableKt;
import com.google.android.material.color.MaterialColors;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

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

  private static MethodHandle surface;

  /**
   * Surface(modifier, shape, color, contentColor, border, elevation, content) as R8 calls it: the always-null border
   * dropped, the elevation arriving as an int number of dp (0 in the app's call). Java cannot name the mangled
   * "Surface-F-jzlyU", so the call goes through a method handle.
   */
  public static void b(Modifier modifier, Shape shape, long color, long contentColor, int elevation,
      Function2 content, Composer composer, int changed, int defaults) {
    try {
      if (surface == null) {
        surface = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-F-jzlyU", MethodType.methodType(void.class,
            Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class,
            Composer.class, int.class, int.class));
      }
      surface.invoke(modifier, shape, color, contentColor, (BorderStroke) null, (float) elevation, content, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}
