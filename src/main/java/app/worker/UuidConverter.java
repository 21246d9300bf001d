// R8-merged statics under an invented name: the app's Room UUID converter, androidx.core Drawable.toBitmap with
// R8's default mask (bit 1 width, 2 height, 4 config left out), and a cached Filled.ArrowForward icon.
package app.worker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.graphics.drawable.DrawableKt;
import java.util.UUID;

public final class UuidConverter {
  /** Cached Filled.ArrowForward icon, built on first use. */
  public static ImageVector a_3;

  private UuidConverter() {}

  /** A stored UUID string read back; null stays null. */
  public static UUID toUuid(String value) {
    return value == null ? null : UUID.fromString(value);
  }

  public static Bitmap toBitmap(Drawable drawable, int width, int height, int defaults) {
    return drawableToBitmap(drawable, width, height, defaults);
  }

  public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, int defaults) {
    int w = (defaults & 1) != 0 ? drawable.getIntrinsicWidth() : width;
    int h = (defaults & 2) != 0 ? drawable.getIntrinsicHeight() : height;
    return DrawableKt.toBitmap(drawable, w, h, null);
  }
}
