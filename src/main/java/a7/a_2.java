// R8-merged statics: compose ClipKt.clip, kotlin.io CloseableKt.closeFinally, kotlin.math MathKt.roundToInt.
package a7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;

public final class a_2 {
  private a_2() {}

  /**
   * Returns a new chained modifier that clips the content to the shape.
   */
  public static Modifier j(Modifier modifier, Shape shape) {
    return ClipKt.clip(modifier, shape);
  }

  /**
   * With a non-null cause, a failure in close is added to the cause as suppressed instead of
   * replacing it.
   */
  public static void l(Closeable closeable, Throwable cause) {
    CloseableKt.closeFinally(closeable, cause);
  }

  /**
   * Rounds half up, e.g. 2.5f gives 3 and -2.5f gives -2; NaN throws IllegalArgumentException.
   */
  public static int G(float value) {
    return MathKt.roundToInt(value);
  }

  public static int F(double value) {
    return MathKt.roundToInt(value);
  }
}
