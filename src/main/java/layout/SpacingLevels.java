// Static lookup under an invented name (ThemeResolver): the spacing level a style's "spacing" code names.
package layout;

import app.style.CellPadding;

public final class SpacingLevels {
  private SpacingLevels() {}

  public static CellPadding getLevel(String code) {
    return CellPadding.findByCode(code);
  }
}
