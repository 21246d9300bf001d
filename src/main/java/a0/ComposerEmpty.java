// androidx.compose.runtime Composer.Companion.Empty under an invented name (same value as a0.j.a).
package a0;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
  public static final Object a = Composer.Companion.getEmpty();

  private ComposerEmpty() {}
}
