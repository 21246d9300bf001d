// R8-merged statics (part): CoroutineContext.plus, kotlin.io TextStreamsKt.readText, compose-ui's Modifier.shadow, and the app's JSON map/list helpers (Moshi).
package zb;

import java.util.Map;
import java.util.List;
import java.io.IOException;
import com.squareup.moshi.JsonDataException;
import app.json.JsonCodec;
import java.io.Reader;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;

public final class F_2 {
  private F_2() {}

  public static CoroutineContext u(CoroutineContext context, CoroutineContext other) {
    return context.plus(other);
  }

  public static String w(Reader reader) {
    return TextStreamsKt.readText(reader);
  }

  /** A map written as a JSON object string. */
  public static String C(Map<?, ?> map) {
    return JsonCodec.instance().adapter(Map.class).toJson(map);
  }

  /** A JSON object string read as a map; null when it does not parse. */
  public static Map<String, Object> D(String json) {
    try {
      return (Map<String, Object>) JsonCodec.instance().adapter(Map.class).fromJson(json);
    } catch (IOException | JsonDataException e) {
      return null;
    }
  }

  /** A list written as a JSON array string. */
  public static String B(List<?> list) {
    return JsonCodec.instance().adapter(List.class).toJson(list);
  }

  /**
   * Modifier.shadow(elevation dp, shape, clip) with R8's default mask (4 clip, 8 and 16 the ambient and spot colours,
   * which R8 dropped as always default).
   */
  public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier modifier, float elevation,
      androidx.compose.ui.graphics.Shape shape, boolean clip, int defaults) {
    return ShadowModifiers.shadow(modifier, elevation, shape, clip, defaults);
  }
}
