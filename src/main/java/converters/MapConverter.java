// The app's Room map converter under an invented package: stored JSON read back as a map.
package converters;

import java.util.Map;

public final class MapConverter {
  private MapConverter() {}

  public static Map<String, Object> fromString(String value) {
    return util.MapConverter.toMap(value);
  }
}
