// kotlin CollectionsKt.joinToString with R8's default mask (static holder).
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableOps {
  private IterableOps() {}

  /**
   * joinToString(separator, prefix, postfix, transform) with Kotlin's default mask: bit 0 separator ", ",
   * bit 1 prefix "", bit 2 postfix "", bits 3 and 4 limit -1 and truncated "...", bit 5 transform null.
   */
  public static <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
      CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
    if ((defaults & 1) != 0) separator = ", ";
    if ((defaults & 2) != 0) prefix = "";
    if ((defaults & 4) != 0) postfix = "";
    if ((defaults & 32) != 0) transform = null;
    return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
  }
}
