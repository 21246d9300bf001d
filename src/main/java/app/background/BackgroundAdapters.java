// R8 outlines under an invented name: the background-colour binding adapter (StringBuilderHelper.setBackgroundColor, args swapped).
package app.background;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static void setBackgroundColor(int color, View view) {
    view.setBackground(new ColorDrawable(color));
  }
}
