// androidx.compose.runtime Composer.Companion.Empty under its R8 name (static field holder).
package a0;

import androidx.compose.runtime.Composer;

public final class j {
  public static final Object a = Composer.Companion.getEmpty();

  private j() {}
}
