// compose foundation Arrangement's constants under an invented name.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
  /** Arrangement.Top. */
  public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

  private Arrangements() {}
}
