// androidx.compose.ui.unit TextUnitKt.getSp(Int) under the name ScreenContentLambda uses (the same as C4.a_2.t).
package C4;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {
  private TextUnits() {}

  public static long t(int value) {
    return TextUnitKt.getSp(value);
  }
}
