// kotlin.text.StringsKt statics, half-renamed (e1 = firstOrNull; indexOfText/lastIndexOfText keep R8's default masks).
package Ic;

public final class StringsKt {
  private StringsKt() {}

  public static boolean isBlank(CharSequence text) {
    return kotlin.text.StringsKt.isBlank(text);
  }

  /** indexOf(string, startIndex, ignoreCase) with R8's default mask: bit 1 startIndex (0), bit 2 ignoreCase (false). */
  public static int indexOfText(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
    return kotlin.text.StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex,
        (defaults & 4) != 0 ? false : ignoreCase);
  }

  /** lastIndexOf(string) with startIndex and ignoreCase left at their defaults. */
  public static int lastIndexOfText(int defaults, CharSequence text, String string) {
    return kotlin.text.StringsKt.lastIndexOf(text, string, kotlin.text.StringsKt.getLastIndex(text), false);
  }

  public static String takeFirst(int count, String text) {
    return kotlin.text.StringsKt.take(text, count);
  }

  public static Character e1(CharSequence text) {
    return kotlin.text.StringsKt.firstOrNull(text);
  }
}
