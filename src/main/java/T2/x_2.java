// R8 outlines (no library class): background-colour binding adapter and StringBuilder append-then-toString steps.
package T2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class x_2 {
  private x_2() {}

  /**
   * Each call makes a new ColorDrawable of the packed colour int and sets it as the view's
   * background.
   */
  public static void s(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }

  /**
   * Appends to the caller's builder and returns its whole content, so any text already in the
   * builder is part of the result.
   */
  public static String o(StringBuilder builder, String value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * append(Object) goes through String.valueOf, so a null value shows up as "null".
   */
  public static String p(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
