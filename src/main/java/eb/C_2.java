// kotlin.collections.MapsKt statics under R8 names (mapOf, mutableMapOf, toMutableMap, toMap, getValue with arguments permuted).
package eb;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class C_2 {
  private C_2() {}

  @SafeVarargs
  public static <K, V> Map<K, V> e0(Pair<? extends K, ? extends V>... pairs) {
    return MapsKt.mapOf(pairs);
  }

  /** mutableMapOf builds a LinkedHashMap; R8 narrowed the return type to it. */
  @SafeVarargs
  public static <K, V> LinkedHashMap<K, V> f0(Pair<? extends K, ? extends V>... pairs) {
    return (LinkedHashMap<K, V>) MapsKt.mutableMapOf(pairs);
  }

  /** toMutableMap builds a LinkedHashMap; R8 narrowed the return type to it. */
  public static <K, V> LinkedHashMap<K, V> k0(Map<? extends K, ? extends V> map) {
    return (LinkedHashMap<K, V>) MapsKt.toMutableMap(map);
  }

  public static <K, V> Map<K, V> j0(Map<? extends K, ? extends V> map) {
    return MapsKt.toMap(map);
  }

  public static <K, V> V d0(K key, Map<K, ? extends V> map) {
    return MapsKt.getValue(map, key);
  }
}
