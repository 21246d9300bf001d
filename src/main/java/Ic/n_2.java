// kotlin.text.StringsKt statics under R8 names (isBlank, contains, take, trim, indexOf, split, ...; some arguments permuted).
package Ic;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
  private n_2() {}

  public static boolean l1(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  public static boolean a1(CharSequence text, CharSequence other, boolean ignoreCase) {
    // A true ignoreCase makes the match case-insensitive, so "Abc" contains "bC".
    return StringsKt.contains(text, other, ignoreCase);
  }

  public static String E1(int count, String text) {
    // The count comes first here, but take still receives text first; a count past the length
    // returns the whole text, and a negative count throws IllegalArgumentException.
    return StringsKt.take(text, count);
  }

  public static CharSequence F1(CharSequence text) {
    return StringsKt.trim(text);
  }

  /** indexOf(string, startIndex, ignoreCase) with R8's default mask: bit 1 startIndex (0), bit 2 ignoreCase (false). */
  public static int j1(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
    // Example: defaults 6 searches from index 0 case-sensitively whatever was passed; defaults 2
    // resets only startIndex and keeps the caller's ignoreCase.
    return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) != 0 ? false : ignoreCase);
  }

  /** lastIndexOf(string) with startIndex and ignoreCase left at their defaults. */
  public static int o1(int defaults, CharSequence text, String string) {
    // The defaults mask is never read, so the search always runs backward from the last index:
    // "a/b/c" with "/" gives 3.
    return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
  }

  public static String D1(String text, String delimiter, String missingDelimiterValue) {
    // "a/b/c" with "/" gives "a/b"; if the delimiter is absent, missingDelimiterValue comes back
    // instead.
    return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
  }

  public static List<String> v1(CharSequence text, String[] delimiters) {
    // The split is case-sensitive with limit 0, meaning no limit, and empty pieces are kept:
    // "a,,b" on "," gives [a, "", b].
    return StringsKt.split(text, delimiters, false, 0);
  }

  public static Character e1(CharSequence text) {
    // Returns null for empty text instead of throwing.
    return StringsKt.firstOrNull(text);
  }

  public static int k1(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
    // Returns -1 when none of the chars occurs at or after startIndex.
    return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
  }

  public static boolean q1(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
      boolean ignoreCase) {
    // Offsets or a length that fall outside either sequence give false, not an exception.
    return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
  }
}
