// kotlin.collections.CollectionsKt.collectionSizeOrDefault under its R8 name.
package eb;

import kotlin.collections.CollectionsKt;

public final class q_2 {
  private q_2() {}

  public static int Z(Iterable<?> items, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
  }
}
