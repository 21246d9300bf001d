// androidx.compose.material3 DropdownMenuItem (AndroidMenu_androidKt) under an invented name, as the article menu's
// items (app.article2.DropDownMenuContent: edit, delete, flag) call it. R8 dropped the arguments that were the same at
// every call: trailingIcon and interactionSource (always null) and the defaults mask (always 500: modifier,
// trailingIcon, enabled, colors, contentPadding and interactionSource left to their defaults). So the callers' false is
// enabled's placeholder, not a disabled item: with its default bit set the item is enabled. The changed mask keeps
// the real parameter slots (text 0, leadingIcon 3) and is handed on as it is.
package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarMenuItem {
  private static final int DEFAULTS = 500;

  private ToolbarMenuItem() {}

  public static void show(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
      MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed) {
    AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, colors, contentPadding,
        null, composer, changed, DEFAULTS);
  }
}
