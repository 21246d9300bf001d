// R8 outlines (no library class): Compose "set composite key hash" node step, Class-name concat, data-class hash step.
package u2;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 {
  private g_2() {}

  /** Updater.set(compositeKeyHash, SetCompositeKeyHash) as the node-creation code inlines it. */
  public static <T> void l(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), Integer.valueOf(hash))) {
      composer.updateRememberedValue(Integer.valueOf(hash));
      composer.apply(Integer.valueOf(value), block);
    }
  }

  public static String g(Class<?> cls, StringBuilder builder) {
    builder.append(cls);
    return builder.toString();
  }

  public static int b(int hash, float value, int multiplier) {
    return (hash + Float.hashCode(value)) * multiplier;
  }
}
