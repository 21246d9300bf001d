// kotlin.collections CollectionsKt.addAll statics under R8 names.
package eb;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class u_2 {
  private u_2() {}

  /**
   * Returns true only when the collection changed, so adding elements a Set already holds gives
   * false.
   */
  public static <T> boolean c0(Collection<? super T> collection, Iterable<? extends T> elements) {
    return CollectionsKt.addAll(collection, elements);
  }

  /**
   * Same result rule as c0, with the elements taken from an array.
   */
  public static <T> boolean b0(Collection<? super T> collection, T[] elements) {
    return CollectionsKt.addAll(collection, elements);
  }
}
