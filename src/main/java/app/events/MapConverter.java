// kotlin CollectionsKt.listOf(element) under an invented name (one of R8's per-package MapConverter holders).
package app.events;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapConverter {
  private MapConverter() {}

  public static <T> List<T> wrap(T element) {
    return CollectionsKt.listOf(element);
  }
}
