// kotlin.text.StringsKt statics under an invented package (substringAfterLast has its arguments permuted).
package app.db.query;

import java.util.List;

public final class StringsKt {
  private StringsKt() {}

  public static boolean isBlank(CharSequence text) {
    return kotlin.text.StringsKt.isBlank(text);
  }

  public static CharSequence trim(CharSequence text) {
    return kotlin.text.StringsKt.trim(text);
  }

  /**
   * The delimiter comes first, unlike Kotlin's order; gives the text after the last delimiter,
   * e.g. '.' in "a.b.c" gives "c", or missingDelimiterValue when it is absent.
   */
  public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
    return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
  }

  /**
   * Null for empty text, otherwise the boxed first character.
   */
  public static Character firstOrNull(CharSequence text) {
    return kotlin.text.StringsKt.firstOrNull(text);
  }

  /**
   * Splits on any delimiter, case-sensitive, with no limit on the part count, so empty parts are
   * kept.
   */
  public static List<String> split(CharSequence text, String[] delimiters) {
    return kotlin.text.StringsKt.split(text, delimiters, false, 0);
  }

  /**
   * Adds indent before each non-blank line.
   */
  public static String prependIndent(String text, String indent) {
    return kotlin.text.StringsKt.prependIndent(text, indent);
  }
}
