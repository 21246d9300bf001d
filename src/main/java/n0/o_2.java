// androidx.compose.ui.Modifier.Companion under its R8 name (static field holder).
package n0;

import androidx.compose.ui.Modifier;

public final class o_2 {
  public static final Modifier.Companion a = Modifier.Companion;

  private o_2() {}
}
