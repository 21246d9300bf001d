// kotlin.collections.CollectionsKt statics under an invented package (joinToString keeps R8's default mask).
package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Static pass-throughs to Kotlin's collection extensions under plain static names for Java
 * callers; every method hands its arguments on unchanged except joinToString, which fills in
 * defaults.
 */
public final class CollectionsKt {
  private CollectionsKt() {}

  /** joinToString with R8's default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
  public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
    // Each set bit of defaults puts Kotlin's default in place of one argument: 1 gives separator
    // ", ", 2 prefix "", 4 postfix "", 32 no transform; limit stays -1 with "..." as truncation.
    // Defaults 38 (2+4+32) keeps only the given separator.
    return kotlin.collections.CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
        (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
        (defaults & 32) != 0 ? null : transform);
  }

  /**
   * Same call under the $default name; the mask is applied by joinToString above.
   */
  public static <T> String joinToString$default(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
    return joinToString(items, separator, prefix, postfix, transform, defaults);
  }

  /**
   * first throws on an empty iterable, while firstOrNull below returns null for it.
   */
  public static <T> T first(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.first(items);
  }

  public static <T> T firstOrNull(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.firstOrNull(items);
  }

  /**
   * The result is a set, so an element repeated in items appears once.
   */
  public static <T> Set<T> intersect(Iterable<? extends T> items, Iterable<? extends T> other) {
    return kotlin.collections.CollectionsKt.intersect(items, other);
  }

  public static <T> List<T> toList(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.toList(items);
  }

  public static <T> Set<T> toSet(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.toSet(items);
  }

  public static <T> List<T> toMutableList(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.toMutableList(items);
  }

  public static <T> List<T> reversed(Iterable<? extends T> items) {
    return kotlin.collections.CollectionsKt.reversed(items);
  }

  /**
   * Each Byte is unboxed into the returned array.
   */
  public static byte[] toByteArray(Collection<Byte> items) {
    return kotlin.collections.CollectionsKt.toByteArray(items);
  }
}
