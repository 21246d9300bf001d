// androidx.compose.ui.draw ClipKt.clip under the name ScreenContentLambda uses (the same as a7.a_2.j).
package a7;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class DimensionConverter {
  private DimensionConverter() {}

  public static Modifier j(Modifier modifier, Shape shape) {
    return ClipKt.clip(modifier, shape);
  }
}
