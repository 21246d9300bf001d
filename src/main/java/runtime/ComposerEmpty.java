// androidx.compose.runtime Composer.Companion.Empty under an invented name, read as the remembered-value
// sentinel (rememberedValue() == Composer.Empty).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
  public static final Object INSTANCE = Composer.Companion.getEmpty();
  public static final Object EMPTY = INSTANCE;

  private ComposerEmpty() {}
}
