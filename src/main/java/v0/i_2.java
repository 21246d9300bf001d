// compose ui-graphics colorspace DoubleFunction under its R8 name: b(x) is invoke(x).
package v0;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface i_2 extends DoubleFunction {
  double b(double x);

  @Override
  default double invoke(double x) {
    return b(x);
  }
}
