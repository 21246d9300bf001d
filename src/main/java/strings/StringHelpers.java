// R8-merged kotlin.text statics under an invented name: startsWith = StringsKt.startsWith(String, String, ignoreCase).
package strings;

import kotlin.text.StringsKt;

public final class StringHelpers {
  private StringHelpers() {}

  public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(value, prefix, ignoreCase);
  }
}
