// R8-merged statics under an invented name: compose TextUnitKt.getSp(Int) and TextUnit pack(unitType, value)
// (the packed long of a TextUnit; 0x1_0000_0000 is the Sp type), named lerp here.
package textunits;

public final class TextUnitKt {
  private TextUnitKt() {}

  public static long sp(int value) {
    return androidx.compose.ui.unit.TextUnitKt.getSp(value);
  }

  public static long lerp(float value, long unitType) {
    return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
  }
}
