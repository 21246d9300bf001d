// compose ui Alignment.Companion's horizontal constants under an invented name.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
  /** Alignment.Start. */
  public static final Alignment.Horizontal START = Alignment.Companion.getStart();
  /** Alignment.End. */
  public static final Alignment.Horizontal END = Alignment.Companion.getEnd();

  private Alignments() {}
}
