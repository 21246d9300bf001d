// The app's JSON helper under an invented package: a map or a list written as a JSON string.
package serialization;

import java.util.List;
import java.util.Map;

import app.json.JsonCodec;

public final class JsonConverter {
  private JsonConverter() {}

  public static String convertMap(Map<?, ?> map) {
    return util.MapConverter.toJson(map);
  }

  /** A list (a message's attachment maps) written as a JSON array string, as ChatMessage stores it. */
  public static String listToJson(List<?> list) {
    return JsonCodec.instance().adapter(List.class).toJson(list);
  }
}
