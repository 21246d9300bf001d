// R8-merged statics under the name the channel rows use (part): m() is a material icon vector, the end icon of the
// debug channel list's row (ArticleContentLambda's default kind, drawn with R.u0_2 = Icon after the unread count).
package c3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
  private f_2() {}

  /** Guess: the row's trailing chevron (it opens the channel), Icons.AutoMirrored.Filled.KeyboardArrowRight. */
  public static ImageVector m() {
    return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
  }
}
