// kotlin.text.StringsKt statics under R8 names (replace, startsWith, endsWith, regionMatches with arguments permuted, toIntOrNull, capitalize).
package Ic;

import kotlin.text.StringsKt;

public final class v_2 {
  private v_2() {}

  public static String U0(String text, String oldValue, String newValue) {
    // Case-sensitive, and every occurrence is replaced, not just the first.
    return StringsKt.replace(text, oldValue, newValue, false);
  }

  public static boolean X0(String text, String prefix, boolean ignoreCase) {
    return StringsKt.startsWith(text, prefix, ignoreCase);
  }

  public static boolean O0(String text, String suffix) {
    return StringsKt.endsWith(text, suffix, false);
  }

  public static boolean R0(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
    // The offsets and length come first in this signature but are put back in kotlin's order, text
    // before other.
    return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
  }

  public static Integer Y0(String text) {
    // Returns null for text that is not a decimal int, including out-of-range values such as
    // "2147483648".
    return StringsKt.toIntOrNull(text);
  }

  public static String N0(String text) {
    // Only a lowercase first character changes, so "abc" becomes "Abc", and empty text comes back
    // empty.
    return StringsKt.capitalize(text);
  }
}
