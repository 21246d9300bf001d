// kotlin CollectionsKt.collectionSizeOrDefault under an invented name.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
  private CollectionUtils() {}

  public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
  }

  /** The same call under its own name, as ProviderFactory.alpnProtocolNames calls it. */
  public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
    return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
  }
}
