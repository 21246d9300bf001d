// androidx.core.graphics Insets under its R8 name: a, b, c, d are its left, top, right, bottom.
package B1;

import androidx.core.graphics.Insets;

public final class c_2 {
  public final int a;
  public final int b;
  public final int c;
  public final int d;

  public c_2(Insets insets) {
    this.a = insets.left;
    this.b = insets.top;
    this.c = insets.right;
    this.d = insets.bottom;
  }
}
