// androidx.compose.ui.ComposedModifierKt.materializeModifier under its R8 name.
package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
  private a_2() {}

  /**
   * Replaces each composed element of the chain with the modifier its factory builds, so call it
   * during composition.
   */
  public static Modifier c(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }
}
