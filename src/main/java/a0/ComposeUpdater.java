// androidx.compose.runtime Updater.set under an invented name (same class as a0.b_2).
package a0;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater {
  private ComposeUpdater() {}

  /** Updater.set: the body of the inline value-class method, which Java cannot name. */
  public static <T, V> void o(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
      composer.updateRememberedValue(value);
      composer.apply(value, block);
    }
  }
}
