// androidx.compose.material TextFieldKt.TextField(String, ...) under its R8 member name a. R8 dropped the arguments its
// callers never set (label, leadingIcon, isError, singleLine, shape) and the second changed mask; the defaults mask
// still counts all 20 parameters (523640 keeps value, onValueChange, modifier, placeholder, trailingIcon and colors).
package R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
  private TextFieldKt() {}

  public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
      TextStyle textStyle, Function2 placeholder, Function2 trailingIcon, VisualTransformation visualTransformation,
      KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, int minLines,
      MutableInteractionSource interactionSource, TextFieldColors colors, Composer composer, int changed, int defaults) {
    androidx.compose.material.TextFieldKt.TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, null,
        placeholder, null, trailingIcon, false, visualTransformation, keyboardOptions, keyboardActions, false, maxLines,
        minLines, interactionSource, (Shape) null, colors, composer, changed, 0, defaults);
  }
}
