// R8-merged statics under an invented name: the app's JSON-path lookup (ConditionKeys.lookup) and kotlin listOf(element).
package app.util;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

public final class MapConverter {
  private MapConverter() {}

  public static InfoProperty lookup(String path, Object data, boolean dotted) {
    return ConditionKeys.lookup(path, data, dotted);
  }

  public static <T> java.util.List<T> listOf(T element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }
}
