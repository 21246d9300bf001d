// kotlin.text StringsKt statics under an invented name.
package strings;

import kotlin.text.StringsKt;

public final class StringParsing {
  private StringParsing() {}

  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }

  public static Integer toIntOrNull(String text) {
    return StringsKt.toIntOrNull(text);
  }
}
