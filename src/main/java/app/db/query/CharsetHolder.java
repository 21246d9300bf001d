// R8's inlined read of kotlin.text.Charsets.UTF_8 (static field holder), under the names its users read.
package app.db.query;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetHolder {
  public static final Charset UTF_8 = Charsets.UTF_8;
  public static final Charset CHARSET = Charsets.UTF_8;
  public static final Charset charset = Charsets.UTF_8;

  private CharsetHolder() {}
}
