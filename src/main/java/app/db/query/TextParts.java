package app.db.query;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin's CharSequence.split(vararg delimiters) under the name the DAOs use (R8 holder). */
public final class TextParts {
  private TextParts() {}

  public static List<String> split(CharSequence text, String[] delimiters) {
    return StringsKt.split(text, delimiters, false, 0);
  }
}
