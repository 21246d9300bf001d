// kotlin ArraysKt.filterNotNull under an invented holder name (static holder).
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayOps {
  private ArrayOps() {}

  public static <T> List<T> filterNotNull(T[] array) {
    return ArraysKt.filterNotNull(array);
  }
}
