// The app's text-alignment lookup under an invented name: fromLabel = parsing.TextAlignParser.parse
// (IntroPage's "textAlign" param; an unknown label gives null and the page uses LEFT).
package layout;

import parsing.TextAlignParser;
import theme.TextAlign;

public final class AlignLookup {
  private AlignLookup() {}

  public static TextAlign fromLabel(String label) {
    return TextAlignParser.parse(label);
  }
}
