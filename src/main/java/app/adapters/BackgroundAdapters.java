// R8 outlines under an invented name: the background-colour binding adapter (StringBuilderHelper.setBackgroundColor, args swapped) and string-building outlines.
package app.adapters;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  /**
   * A new ColorDrawable is made on each call and replaces whatever background the view had.
   */
  public static void setBackgroundColor(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }

  /**
   * finishBuilder, join and finish each append value, then suffix, and return the builder's whole
   * text; the builder keeps what was appended.
   */
  public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  public static String join(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * A null prefix or suffix is written as "null", for example wrap(3, "a", null) gives "a3null".
   */
  public static String wrap(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String finish(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
