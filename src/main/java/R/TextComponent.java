// androidx.compose.material TextKt.Text(String, ...) under the name ScreenContentLambda uses; the same call as R.n2_2.b.
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Delegates a string Text call unchanged to n2_2.b, so both entry points draw identical text.
 * Every argument, including the two changed masks and the defaults mask, passes straight through
 * in the same order.
 */
public final class TextComponent {
  private TextComponent() {}

  public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
      long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
      int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
      int defaults) {
    // Keep this argument order in step with n2_2.b: the two signatures match one for one, and any
    // shift would feed a colour or a mask into the wrong slot.
    n2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
  }
}
