// androidx.compose.ui.Modifier.Companion under the name ScreenContentLambda uses (the same as n0.o_2.a).
package n0;

import androidx.compose.ui.Modifier;

public final class Modifier2 {
  public static final Modifier.Companion a = Modifier.Companion;

  private Modifier2() {}
}
