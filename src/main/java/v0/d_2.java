// compose ui-graphics ColorSpaces' statics under their R8 names, handed on to the real object:
// a = the sRGB primaries, c/d = the BT.2020 HLG/PQ transfer parameters, and the transfer
// functions of the Bt2020Hlg and Bt2020Pq colour spaces (taking the parameters first).
// GUESS: b/a are HLG's OETF/EOTF and d/c PQ's (ST 2084) OETF/EOTF, in the order SwitchingInsetsHandler's
// modes 9-12 follow, as its modes 7/8 are extended sRGB's OETF then EOTF.
package v0;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class d_2 {
  private d_2() {}

  public static final float[] a = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics();
  public static final TransferParameters c = ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics();
  public static final TransferParameters d = ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics();

  /** Bt2020Hlg's OETF. */
  public static double b(TransferParameters params, double x) {
    return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(params, x);
  }

  /** Bt2020Hlg's EOTF. */
  public static double a(TransferParameters params, double x) {
    return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(params, x);
  }

  /** Bt2020Pq's OETF. */
  public static double d(TransferParameters params, double x) {
    return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(params, x);
  }

  /** Bt2020Pq's EOTF. */
  public static double c(TransferParameters params, double x) {
    return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(params, x);
  }
}
