// R8-merged statics (part): b() is the app's one Moshi instance.
package Y9;

import app.json.JsonCodec;
import com.squareup.moshi.Moshi;

public final class c_2 {
  private c_2() {}

  public static Moshi b() {
    return JsonCodec.instance();
  }
}
