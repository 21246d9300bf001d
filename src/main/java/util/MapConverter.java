// R8-merged statics (part): kotlin CollectionsKt.listOf(element) under invented names, and the app's Room map converter (JSON via Moshi).
package util;

import java.util.Map;
import java.io.IOException;
import com.squareup.moshi.JsonDataException;
import app.json.JsonCodec;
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

  /** Room type converter: a stored JSON object read back as a map; null stays null. */
  public static Map<String, Object> toMap(String value) {
    if (value == null) {
      return null;
    }
    try {
      return (Map<String, Object>) JsonCodec.instance().adapter(Map.class).fromJson(value);
    } catch (IOException e) {
      throw new JsonDataException(e.getMessage(), e);
    }
  }

  /** A map written as a JSON object string. */
  public static String toJson(Map<?, ?> map) {
    return JsonCodec.instance().adapter(Map.class).toJson(map);
  }
}
