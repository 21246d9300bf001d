// R8-merged statics (part): kotlin CollectionsKt.listOf(element) under invented names.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapConverter {
  private MapConverter() {}

  public static <T> List<T> singletonList(T element) {
    return CollectionsKt.listOf(element);
  }

  public static <T> List<T> listOf(T element) {
    return CollectionsKt.listOf(element);
  }
}
