// kotlin CollectionsKt.listOf(vararg) under an invented name.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ColorLevel {
  private ColorLevel() {}

  @SafeVarargs
  public static <T> List<T> listOf(T... elements) {
    return CollectionsKt.listOf(elements);
  }
}
