// kotlin.collections.MapsKt.mapOf(pair) under invented names.
package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Four names for the same one-pair map; each builds it with MapsKt.mapOf(pair).
 */
public final class MapUtils {
  private MapUtils() {}

  /**
   * Kotlin's single-pair mapOf gives a read-only map, so putting into the result throws.
   */
  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }

  public static <K, V> Map<K, V> singleMapOf(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }

  public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }

  public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }
}
