// R8-merged statics: navigation NavController.navigate(resId, args) and foundation ImageKt.Image(Painter, ...).
package I4;

import android.os.Bundle;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavController;

public final class ConversationTypeConverter {
  private ConversationTypeConverter() {}

  /** navigate(resId, args) with R8's default mask: navOptions and navigatorExtras left null. */
  public static void F(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, args, null, null);
  }

  public static void g(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
      ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
    ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
  }
}
