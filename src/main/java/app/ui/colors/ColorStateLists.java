/*
 * Builds and adjusts ColorStateList objects for Android views. buildStateList derives a selected
 * color, a focused color and a default color from a base list through getStateColor. sanitize
 * replaces null input with a transparent list.
 */
package app.ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import B1.a_2;

public abstract class ColorStateLists {
  public static final int[] STATE_PRESSED =
      new int[] {android.R.attr.state_pressed};

  public static final int[] STATE_FOCUSED =
      new int[] {android.R.attr.state_focused};

  public static final int[] STATE_SELECTED_PRESSED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};

  public static final int[] STATE_SELECTED =
      new int[] {android.R.attr.state_selected};

  public static final int[] STATE_ENABLED_PRESSED =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  public static ColorStateList buildStateList(
      ColorStateList baseColors) {
    // A ColorStateList uses the first spec that matches the view's state, so selected wins over
    // focused. StateSet.NOTHING, placed last, matches every other state and gives them the color
    // looked up for pressed.
    return new ColorStateList(
        new int[][] { STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING },
        new int[] {
            getStateColor(baseColors, STATE_SELECTED_PRESSED),
            getStateColor(baseColors, STATE_FOCUSED),
            getStateColor(baseColors, STATE_PRESSED)
        }
    );
  }

  public static int getStateColor(
      ColorStateList baseColors, int[] states) {
    // A null list gives color 0. The alpha passed on is twice the base alpha, capped at 0xFF: an
    // alpha of 64 gives 128, and 200 gives 255. Both the alpha and the base color go to a_2.e.
    final int baseColor = baseColors != null
        ? baseColors.getColorForState(states, baseColors.getDefaultColor())
        : 0;
    return a_2.e(
        baseColor,
        Math.min(2 * Color.alpha(baseColor), 0xFF)
    );
  }

  /**
   * A null input becomes a list holding only transparent. A non-null list is returned as the same
   * instance on every SDK level.
   */
  public static ColorStateList sanitize(ColorStateList colors) {
    if (colors != null) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        int defaultColor = colors.getDefaultColor();
        if (Color.alpha(defaultColor) == 0) {
          int itemColor =
              colors.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT);
          // The alpha is read but not used; the list is returned unchanged.
          Color.alpha(itemColor);
        }
      }
    }
    else {
      colors = ColorStateList.valueOf(Color.TRANSPARENT);
    }
    return colors;
  }
}
