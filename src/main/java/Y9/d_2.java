// R8-merged statics (part): a is the Moshi type of a JSON object read as a map.
package Y9;

import app.conditions.ConditionKeys;
import java.lang.reflect.Type;

public final class d_2 {
  private d_2() {}

  public static final Type a = ConditionKeys.MAP_TYPE;
}
