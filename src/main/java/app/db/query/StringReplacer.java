// kotlin.text.StringsKt statics under invented names (replace, replacePlaceholder = replace; one-argument replace = capitalize).
package app.db.query;

import kotlin.text.StringsKt;

public final class StringReplacer {
  private StringReplacer() {}

  /**
   * Replaces every occurrence of oldValue with exact case, e.g. "a-b-c" with "-" and "+" gives
   * "a+b+c".
   */
  public static String replace(String text, String oldValue, String newValue) {
    return StringsKt.replace(text, oldValue, newValue, false);
  }

  /** replace(oldChar, newChar) with Kotlin's default ignoreCase = false. */
  public static String replace(String text, char oldChar, char newChar) {
    return StringsKt.replace(text, oldChar, newChar, false);
  }

  /**
   * The same call as the three-argument replace above.
   */
  public static String replacePlaceholder(String text, String oldValue, String newValue) {
    return StringsKt.replace(text, oldValue, newValue, false);
  }

  /**
   * Despite its name this only upper-cases the first character, exactly as capitalize below does.
   */
  public static String replace(String text) {
    return StringsKt.capitalize(text);
  }

  public static String capitalize(String text) {
    return StringsKt.capitalize(text);
  }

  /**
   * Returns null instead of throwing for text that is not a base-10 int, e.g. "12x" or a value
   * past Integer.MAX_VALUE.
   */
  public static Integer toIntegerOrNull(String text) {
    return StringsKt.toIntOrNull(text);
  }

  /**
   * With ignoreCase true, "Abc" starts with "ab".
   */
  public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }
}
