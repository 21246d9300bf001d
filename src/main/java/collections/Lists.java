// kotlin CollectionsKt.listOf(vararg elements) under an invented holder name (TaxonomyPage).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
  private Lists() {}

  public static <T> List<T> listOf(T[] elements) {
    return CollectionsKt.listOf(elements);
  }
}
