// R8-merged statics under an invented name: kotlin listOf(element).
package common;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapConverter {
  private MapConverter() {}

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }
}
