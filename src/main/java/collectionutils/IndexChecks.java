// kotlin CollectionsKt.throwIndexOverflow under an invented name (the forEachIndexed index overflow check).
package collectionutils;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
  private IndexChecks() {}

  public static void throwIndexOverflow() {
    CollectionsKt.throwIndexOverflow();
  }
}
