// kotlin.collections.MapsKt under an invented package (EventTicket's default colours, PlatformDownloadFileWork's
// headers): mapOf(vararg pairs) and toMap(pairs).
package collections;

import java.util.Map;
import kotlin.Pair;

public final class MapsKt {
  private MapsKt() {}

  @SafeVarargs
  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
    return kotlin.collections.MapsKt.mapOf(pairs);
  }

  public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
    return kotlin.collections.MapsKt.toMap(pairs);
  }
}
