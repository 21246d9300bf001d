// kotlin.collections.CollectionsKt statics under R8 names (listOf, mutableListOf, lastIndex, throwIndexOverflow).
package eb;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class p_2 {
  private p_2() {}

  @SafeVarargs
  public static <T> List<T> U(T... elements) {
    return CollectionsKt.listOf(elements);
  }

  @SafeVarargs
  public static <T> List<T> W(T... elements) {
    return CollectionsKt.mutableListOf(elements);
  }

  public static int T(List<?> list) {
    return CollectionsKt.getLastIndex(list);
  }

  public static void Y() {
    CollectionsKt.throwIndexOverflow();
  }
}
