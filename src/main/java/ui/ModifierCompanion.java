// compose ui Modifier.Companion (the empty modifier a chain starts from) under an invented name.
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
  public static final Modifier.Companion INSTANCE = Modifier.Companion;

  private ModifierCompanion() {}
}
