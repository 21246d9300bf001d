// accompanist DrawablePainterKt.rememberDrawablePainter under the R8 name NewsletterItem uses (the same call as
// c4.DrawablePainters.a): a Painter for an Android Drawable.
package c4;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import com.google.accompanist.drawablepainter.DrawablePainterKt;

public final class b_2 {
  private b_2() {}

  public static Painter a(Drawable drawable, Composer composer) {
    return DrawablePainterKt.rememberDrawablePainter(drawable, composer, 0);
  }
}
