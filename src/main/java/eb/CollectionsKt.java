// kotlin.collections.CollectionsKt statics, half-renamed (R8 names as in eb.o_2; o0 = first).
package eb;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
  private CollectionsKt() {}

  /**
   * Returns a new list of the items followed by element; the passed collection itself is not
   * changed.
   */
  public static <T> List<T> I0(Collection<? extends T> items, T element) {
    return kotlin.collections.CollectionsKt.plus(items, element);
  }

  public static <T> List<T> H0(Collection<? extends T> items, Iterable<? extends T> elements) {
    return kotlin.collections.CollectionsKt.plus(items, elements);
  }

  /**
   * Throws NoSuchElementException when the items are empty; firstOrNull below gives null instead.
   */
  public static <T> T o0(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.first(items);
  }

  public static <T> T firstOrNull(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.firstOrNull(items);
  }

  /**
   * Null both when the items are empty and when the last element is itself null.
   */
  public static <T> T z0(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.lastOrNull(items);
  }

  /**
   * Keeps first-seen order and drops duplicates, e.g. [b, a, b] gives {b, a}.
   */
  public static <T> Set<T> Z0(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.toSet(items);
  }
}
