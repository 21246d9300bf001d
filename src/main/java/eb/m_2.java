// kotlin.collections.ArraysKt statics under R8 names (contains with arguments permuted; C0 = joinToString with R8's default mask).
package eb;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
  private m_2() {}

  public static <T> List<T> t0(T[] items) {
    return ArraysKt.filterNotNull(items);
  }

  public static <T> Set<T> J0(T[] items) {
    return ArraysKt.toSet(items);
  }

  public static <T> T v0(T[] items) {
    return ArraysKt.first(items);
  }

  public static <T> boolean d0(T element, T[] items) {
    return ArraysKt.contains(items, element);
  }

  /** joinToString: bit 0 separator, 1 prefix, 2 postfix, 5 transform; limit and truncated stay default. */
  public static String C0(byte[] items, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform,
      int defaults) {
    return ArraysKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, "", "", -1, "...",
        (defaults & 32) != 0 ? null : transform);
  }
}
