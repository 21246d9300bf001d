// androidx.compose.ui.unit TextUnitKt.getSp(Int) under its R8 name (TextUnit as a raw long).
package C4;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
  private a_2() {}

  public static long t(int value) {
    return TextUnitKt.getSp(value);
  }
}
