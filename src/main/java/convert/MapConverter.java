// R8-merged statics under an invented name: kotlin listOf(element), once under the name toList.
package convert;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapConverter {
  private MapConverter() {}

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }

  public static <T> List<T> toList(T element) {
    return CollectionsKt.listOf(element);
  }
}
