// androidx.compose.ui ComposedModifierKt.materializeModifier under the name ScreenContentLambda uses (the same as n0.a_2.c).
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifier {
  private ComposedModifier() {}

  public static Modifier c(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }
}
