// kotlin CollectionsKt.listOf(element) (a singleton list) under an invented holder name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UriUtils {
  private UriUtils() {}

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }
}
