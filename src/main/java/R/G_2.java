// androidx.compose.material ContentColorKt.LocalContentColor under the R8 name NewsletterItem uses (static field
// holder; the same local as R.ContentColorLocal.a).
package R;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class G_2 {
  public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();

  private G_2() {}
}
