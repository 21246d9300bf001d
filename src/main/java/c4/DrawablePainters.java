// accompanist DrawablePainterKt.rememberDrawablePainter under its R8 name: a Painter for an Android Drawable.
package c4;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import com.google.accompanist.drawablepainter.DrawablePainterKt;

public final class DrawablePainters {
  private DrawablePainters() {}

  public static Painter a(Drawable drawable, Composer composer) {
    return DrawablePainterKt.rememberDrawablePainter(drawable, composer, 0);
  }
}
