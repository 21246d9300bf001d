// R8-merged statics under an invented name: kotlin ArraysKt.asList, CollectionsKt.first(List) and
// CollectionsKt.plus(Collection, element).
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static pass-throughs to Kotlin's array and list helpers for Java callers.
 */
public final class ListUtils {
  private ListUtils() {}

  /**
   * asList wraps the array without copying, so later writes to the array show through the list.
   */
  public static <T> List<T> asList(T[] elements) {
    return ArraysKt.asList(elements);
  }

  public static <T> T first(List<? extends T> list) {
    return CollectionsKt.first(list);
  }

  /**
   * plus returns a new list with element appended and leaves collection unchanged.
   */
  public static <T> List<T> plus(Collection<? extends T> collection, T element) {
    return CollectionsKt.plus(collection, element);
  }
}
