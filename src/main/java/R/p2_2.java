// androidx.compose.material TypographyKt.LocalTypography under its R8 name (static field holder), as the
// screens read it beside R.A_2.a (LocalColors): composer.consume(p2_2.b) is the theme's Typography (R.o2_2).
package R;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p2_2 {
  public static final ProvidableCompositionLocal<Typography> b = TypographyKt.getLocalTypography();

  private p2_2() {}
}
