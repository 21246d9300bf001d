// The app's Room map converter under an invented package: stored JSON read back as a map.
package app.database;

import java.util.Map;

public final class MapConverter {
  private MapConverter() {}

  public static Map<String, Object> toMap(String value) {
    return util.MapConverter.toMap(value);
  }
}
