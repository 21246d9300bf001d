// The R8-merged holder zb.F_2 under the invented name its callers use, with the invented member names
// they call: the app's JSON map/list helpers (Moshi), CoroutineContext.plus, compose packFloats and
// the context-menu popup axis alignment.
package zb;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.ui.util.InlineClassHelperKt;
import app.json.JsonCodec;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;

public final class ContextScopes {
  private ContextScopes() {}

  // Map -> JSON object string (zb.F_2.C).
  public static String C(Map<?, ?> map) { return F_2.C(map); }
  public static String toVariables(Map<?, ?> map) { return F_2.C(map); }
  public static String fromMap(Map<?, ?> map) { return F_2.C(map); }
  public static String mapToString(Map<?, ?> map) { return F_2.C(map); }
  public static String mapToJson(Map<?, ?> map) { return F_2.C(map); }
  public static String serialize(Map<?, ?> map) { return F_2.C(map); }
  public static String encode(Map<?, ?> map) { return F_2.C(map); }
  public static String encodeParams(Map<?, ?> map) { return F_2.C(map); }
  public static String toMutableMap(Map<?, ?> map) { return F_2.C(map); }
  public static String toMap(Map<?, ?> map) { return F_2.C(map); }
  public static String render(Map<?, ?> map) { return F_2.C(map); }
  public static String createClearableNestedParcelable(Map<?, ?> map) { return F_2.C(map); }

  /** Any value (map, list, string, number) written as JSON. */
  public static String toJson(Object value) {
    return JsonCodec.instance().adapter(Object.class).toJson(value);
  }

  // List -> JSON array string (zb.F_2.B).
  public static String listToJson(List<?> list) { return F_2.B(list); }

  // JSON object string -> map, null when it does not parse (zb.F_2.D).
  public static Map<String, Object> D(String json) { return F_2.D(json); }
  public static Map<String, Object> toMap(String json) { return F_2.D(json); }
  public static Map<String, Object> decode(String json) { return F_2.D(json); }
  public static Map<String, Object> parse(String json) { return F_2.D(json); }
  public static Map<String, Object> parseMap(String json) { return F_2.D(json); }
  public static Map<String, Object> parseJsonObject(String json) { return F_2.D(json); }

  // CoroutineContext.plus (zb.F_2.u).
  public static CoroutineContext u(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
  public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
  public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) { return context.plus(other); }

  /** Two floats packed into one long (compose Size/Offset value). */
  public static long packFloats(float first, float second) {
    return InlineClassHelperKt.packFloats(first, second);
  }

  /** Compose's context-menu popup placement along one axis. */
  public static int positionInAxis(int position, int popupLength, int windowLength, boolean closeAffinity) {
    return ContextMenuPopupPositionProviderKt.alignPopupAxis(position, popupLength, windowLength, closeAffinity);
  }
}
