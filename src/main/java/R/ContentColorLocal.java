// androidx.compose.material ContentColorKt.LocalContentColor under the name ScreenContentLambda uses (static field holder).
package R;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class ContentColorLocal {
  public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();

  private ContentColorLocal() {}
}
