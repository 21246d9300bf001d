// The app's JSON-path lookup (ConditionKeys.lookup) under an invented name.
package properties;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

public final class InfoProperties {
  private InfoProperties() {}

  public static InfoProperty lookup(String path, Object data, boolean dotted) {
    return ConditionKeys.lookup(path, data, dotted);
  }
}
