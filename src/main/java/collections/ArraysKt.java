// kotlin.collections' array statics under the invented package its Java callers import (MessageActions: listOf = the array as a list).
package collections;

import java.util.List;

public final class ArraysKt {
  private ArraysKt() {}

  /** listOf(vararg elements): the elements as a fixed-size list (kotlin.collections.ArraysKt.asList). */
  public static <T> List<T> listOf(T[] elements) {
    return kotlin.collections.ArraysKt.asList(elements);
  }
}
