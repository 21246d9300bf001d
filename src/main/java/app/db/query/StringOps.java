// kotlin.text.StringsKt statics under invented names (take and lastIndexOf have their arguments permuted).
package app.db.query;

import kotlin.text.StringsKt;

public final class StringOps {
  private StringOps() {}

  public static CharSequence trim(CharSequence text) {
    return StringsKt.trim(text);
  }

  public static boolean isBlank(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  public static String take(int count, String text) {
    return StringsKt.take(text, count);
  }

  public static String stripPrefix(String text, CharSequence prefix) {
    return StringsKt.removePrefix(text, prefix);
  }

  /** lastIndexOf(string) with startIndex and ignoreCase left at their defaults. */
  public static int lastIndex(int defaults, CharSequence text, String string) {
    return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
  }

  public static String beforeLast(String text, String delimiter, String missingDelimiterValue) {
    return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
  }
}
