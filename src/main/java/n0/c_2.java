// androidx.compose.ui.Alignment.Companion constants under R8 names (l..z follow the declaration order TopStart..End).
package n0;

import androidx.compose.ui.Alignment;

/**
 * Static copies of the companion's alignments, read once at class load; the first four are
 * two-dimensional Alignment values.
 */
public final class c_2 {
  public static final Alignment l = Alignment.Companion.getTopStart();
  public static final Alignment p = Alignment.Companion.getCenter();
  public static final Alignment q = Alignment.Companion.getCenterEnd();
  public static final Alignment t = Alignment.Companion.getBottomEnd();
  /**
   * Vertical values align children across a Row's height and Horizontal ones across a Column's
   * width; neither fits where a two-dimensional Alignment is expected.
   */
  public static final Alignment.Vertical u = Alignment.Companion.getTop();
  public static final Alignment.Vertical v = Alignment.Companion.getCenterVertically();
  public static final Alignment.Horizontal x = Alignment.Companion.getStart();
  public static final Alignment.Horizontal y = Alignment.Companion.getCenterHorizontally();
  public static final Alignment.Horizontal z = Alignment.Companion.getEnd();

  private c_2() {}
}
