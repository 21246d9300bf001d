// The app's Room map converter under an invented package (stored JSON read back as a map), merged with kotlin listOf(element).
package converters;

import java.util.Map;

public final class MapConverter {
  private MapConverter() {}

  public static Map<String, Object> fromString(String value) {
    return util.MapConverter.toMap(value);
  }

  public static <T> java.util.List<T> listOf(T element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }

  /** listOf(element) under the name ObvaVexViewModel calls (the header item as the bar's one button). */
  public static <T> java.util.List<T> convert(T element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }

}
