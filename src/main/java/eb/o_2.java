// kotlin.collections.CollectionsKt statics under R8 names (first, joinToString, toList, plus, take, ...; some arguments permuted).
package eb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
  private o_2() {}

  public static <T> T p0(Iterable<? extends T> items) {
    return CollectionsKt.first(items);
  }

  public static <T> T r0(Iterable<? extends T> items) {
    return CollectionsKt.firstOrNull(items);
  }

  /**
   * The index comes before the list; an index below 0 or at or past the size gives null instead of
   * throwing, e.g. index 3 of a 3-element list.
   */
  public static <T> T s0(int index, List<? extends T> items) {
    return CollectionsKt.getOrNull(items, index);
  }

  /** joinToString with R8's default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform; limit and truncated stay default. */
  public static <T> String w0(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
      Function1<? super T, ? extends CharSequence> transform, int defaults) {
    // A set mask bit picks the default over the passed argument: defaults 1 with separator "|"
    // still joins with ", ", and defaults 32 drops transform so each element is written in its own
    // string form; limit -1 means no truncation.
    return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
        (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
  }

  public static <T> T y0(Iterable<? extends T> items) {
    return CollectionsKt.last(items);
  }

  public static <T> T z0(Iterable<? extends T> items) {
    return CollectionsKt.lastOrNull(items);
  }

  public static <T> List<T> k0(Iterable<? extends T> items) {
    return CollectionsKt.filterNotNull(items);
  }

  public static <T> List<T> H0(Collection<? extends T> items, Iterable<? extends T> elements) {
    return CollectionsKt.plus(items, elements);
  }

  public static <T> List<T> I0(Collection<? extends T> items, T element) {
    return CollectionsKt.plus(items, element);
  }

  public static <T> List<T> J0(Iterable<? extends T> items) {
    return CollectionsKt.reversed(items);
  }

  public static <T> T K0(Iterable<? extends T> items) {
    // Throws when the items hold no element or more than one; L0 returns null in both of those
    // cases.
    return CollectionsKt.single(items);
  }

  public static <T> T L0(Iterable<? extends T> items) {
    return CollectionsKt.singleOrNull(items);
  }

  public static <T extends Comparable<? super T>> List<T> O0(Iterable<? extends T> items) {
    // Natural order, stable for equal elements; returns a new list and leaves the input as it was.
    return CollectionsKt.sorted(items);
  }

  public static <T> List<T> P0(Iterable<? extends T> items, Comparator<? super T> comparator) {
    return CollectionsKt.sortedWith(items, comparator);
  }

  /**
   * The count comes first; a negative count throws IllegalArgumentException, and a count above the
   * size returns all items.
   */
  public static <T> List<T> R0(int count, Iterable<? extends T> items) {
    return CollectionsKt.take(items, count);
  }

  public static <T> List<T> V0(Iterable<? extends T> items) {
    return CollectionsKt.toList(items);
  }

  // toMutableList: Kotlin fills a new ArrayList (toCollection), and the callers keep it as an ArrayList.
  public static <T> ArrayList<T> W0(Iterable<? extends T> items) {
    // A fresh ArrayList on each call, so callers may change it without touching the source.
    return CollectionsKt.toCollection(items, new ArrayList<T>());
  }

  public static <T> Set<T> Z0(Iterable<? extends T> items) {
    return CollectionsKt.toSet(items);
  }

  public static <T, R> List<Pair<T, R>> b1(Iterable<? extends T> items, Iterable<? extends R> other) {
    // Pairs elements by position and stops at the shorter input, e.g. 3 items and 2 others give 2
    // pairs.
    return CollectionsKt.zip(items, other);
  }
}
