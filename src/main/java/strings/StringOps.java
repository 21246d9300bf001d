// kotlin.text.StringsKt statics under invented names.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
  private StringOps() {}

  /**
   * ignoreCase is false and limit is 0, which means no limit, so every match splits and trailing
   * empty pieces stay: "a,b," split on "," gives ["a", "b", ""].
   */
  public static List<String> split(CharSequence text, String[] delimiters) {
    return StringsKt.split(text, delimiters, false, 0);
  }

  public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
    return StringsKt.contains(text, other, ignoreCase);
  }

  public static String removePrefix(String text, CharSequence prefix) {
    return StringsKt.removePrefix(text, prefix);
  }

  /**
   * StringsKt.last throws NoSuchElementException on empty text, so callers must pass text of
   * length one or more.
   */
  public static char lastChar(CharSequence text) {
    return StringsKt.last(text);
  }

  public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
    return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
  }
}
