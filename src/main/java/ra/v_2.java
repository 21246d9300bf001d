// com.squareup.moshi.JsonReader.Options under its R8 name: a(names) = JsonReader.Options.of(names).
// Kotlin can't give a Java class a static under another name, so this holds the real Options in `options`;
// the generated adapters hand it to JsonReader.selectName through their e0 call.
package ra;

import com.squareup.moshi.JsonReader;

public final class v_2 {
  public final JsonReader.Options options;

  private v_2(JsonReader.Options options) {
    this.options = options;
  }

  public static v_2 a(String... names) {
    return new v_2(JsonReader.Options.of(names));
  }
}
