// kotlin.collections.CollectionsKt statics under an invented name (plus builds an ArrayList; R8 narrowed its return type).
package collectionutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Static pass-throughs to Kotlin's collection extensions for Java callers; only joinToString and
 * plus do more than hand their arguments on.
 */
public final class CollectionOps {
  private CollectionOps() {}

  public static <T> T first(Iterable<? extends T> items) {
    return CollectionsKt.first(items);
  }

  public static <T> T last(Iterable<? extends T> items) {
    return CollectionsKt.last(items);
  }

  public static <T> T firstOrNull(Iterable<? extends T> items) {
    return CollectionsKt.firstOrNull(items);
  }

  /** joinToString with R8's default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
  public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
    // Set bits of defaults fall back to Kotlin's defaults: 1 separator ", ", 2 prefix "", 4
    // postfix "", 32 no transform; limit is -1 with "..." truncation. Defaults 1 with prefix "["
    // and postfix "]" over a and b gives "[a, b]".
    return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
        (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
  }

  /**
   * subtract gives the elements of items that are not in other, as a set, so duplicates collapse.
   */
  public static <T> Set<T> subtract(Iterable<? extends T> items, Iterable<? extends T> other) {
    return CollectionsKt.subtract(items, other);
  }

  public static <T> List<T> toMutableList(Iterable<? extends T> items) {
    return CollectionsKt.toMutableList(items);
  }

  public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
    // Kotlin's plus(Collection, Iterable) builds its result as an ArrayList, which this cast
    // relies on.
    return (ArrayList<T>) CollectionsKt.plus(items, elements);
  }

  /**
   * distinct keeps the first occurrence of each element, in the original order.
   */
  public static <T> List<T> distinct(Iterable<? extends T> items) {
    return CollectionsKt.distinct(items);
  }
}
