// R8 outlines: string-concat outlines and the background-colour binding adapter (StringBuilderHelper.setBackgroundColor, args swapped).
package adapters;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  /**
   * Puts prefix before value, e.g. concat(7, "id=") gives "id=7"; a null value becomes "null".
   */
  public static String concat(Object value, String prefix) {
    return prefix + value;
  }

  /**
   * Builds prefix, the decimal value, then suffix; wrap has the same body.
   */
  public static String formatExtendedCharsetDisplacement(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String wrap(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /**
   * Returns the builder's whole content, so text already in it stays in the result.
   */
  public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * setBackgroundColor, applyBackground and applyBackgroundColor share one body: each call sets a
   * new ColorDrawable of the colour as the view's background.
   */
  public static void setBackgroundColor(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }

  public static void applyBackground(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }

  public static void applyBackgroundColor(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }
}
