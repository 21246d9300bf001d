// The app's JSON map helper (zb.F_2.C) under the name OpenPluginCoroutine calls it by: a map written as a JSON
// object string with the app's Moshi instance.
package convert;

import java.util.Map;

public final class MapJson {
  private MapJson() {}

  public static String toJsonObject(Map<?, ?> map) {
    return zb.F_2.C(map);
  }
}
