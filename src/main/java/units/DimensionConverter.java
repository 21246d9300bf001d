// R8-merged statics under an invented name: kotlin.math roundToInt.
package units;

import kotlin.math.MathKt;

public final class DimensionConverter {
  private DimensionConverter() {}

  public static int roundToInt(double value) {
    return MathKt.roundToInt(value);
  }

  public static int roundToInt(float value) {
    return MathKt.roundToInt(value);
  }
}
