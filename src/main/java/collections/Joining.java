// kotlin.collections.CollectionsKt.joinToString$default under an invented name (EntityInsertAdapter's SearchResult authors).
package collections;

import kotlin.jvm.functions.Function1;

public final class Joining {
  private Joining() {}

  /** R8's default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform (3, 4: limit -1, "..."). */
  public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
    return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, defaults);
  }
}
