// kotlin.collections.MapsKt.mapOf(pair) under its R8 name.
package eb;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class D_2 {
  private D_2() {}

  /**
   * A map with one entry, the pair's key to its value, e.g. (a to 1) gives {a=1}.
   */
  public static <K, V> Map<K, V> a0(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }
}
