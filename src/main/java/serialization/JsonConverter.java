// The app's JSON helper under an invented package: a map written as a JSON object string.
package serialization;

import java.util.Map;

public final class JsonConverter {
  private JsonConverter() {}

  public static String convertMap(Map<?, ?> map) {
    return util.MapConverter.toJson(map);
  }
}
