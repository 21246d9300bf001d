// androidx.compose.runtime Composer.Companion.Empty under a second invented name (the remembered-value
// sentinel, as runtime.ComposerEmpty).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerEmptyValue {
  public static final Object EMPTY = Composer.Companion.getEmpty();

  private ComposerEmptyValue() {}
}
