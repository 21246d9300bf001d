// kotlin.text StringsKt indent statics under R8 names (K0 = trimIndent, I0 = prependIndent).
package Ic;

import kotlin.text.StringsKt;

public final class p_2 {
  private p_2() {}

  public static String K0(String text) {
    return StringsKt.trimIndent(text);
  }

  public static String I0(String text, String indent) {
    return StringsKt.prependIndent(text, indent);
  }
}
