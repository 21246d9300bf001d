// R8-merged statics under an invented name: kotlin MapsKt.mapOf(pairs) and toMutableMap.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class JsonObjects {
  private JsonObjects() {}

  @SafeVarargs
  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
    return MapsKt.mapOf(pairs);
  }

  public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
    return MapsKt.toMutableMap(map);
  }
}
