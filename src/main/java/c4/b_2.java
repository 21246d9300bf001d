// accompanist DrawablePainterKt.rememberDrawablePainter under the R8 name NewsletterItem uses: hands on to
// c4.DrawablePainters.a, the same call under the name the other Compose lambdas use.
package c4;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class b_2 {
  private b_2() {}

  public static Painter a(Drawable drawable, Composer composer) {
    return DrawablePainters.a(drawable, composer);
  }
}
