// androidx.compose.material3 Text under an invented name, as the article menu's item labels (app.article2
// EditDialogContent) call it: show is the same call as X.L0_2.b (Text(String, ...) with R8's always-null arguments
// dropped, colours and text units as raw longs, the defaults mask counting Text's 17 parameters), to which it hands on.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class DialogContent {
  private DialogContent() {}

  public static void show(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
      int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
      int defaults) {
    X.L0_2.b(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, defaults);
  }
}
