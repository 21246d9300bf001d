// The app's icon composable: one of its built-in icons (IconType, drawn from its bundled image) tinted like a material
// Icon, as app.article2.ActionIcons draws the flag (and ScreenContentLambda its clear and save icons, under
// I4.ConversationTypeConverter.ThemedIcon). Called the way compiled composables are: defaults bit 4 leaves the
// modifier and bit 8 the tint at their defaults. Guess, from material's Icon whose arguments it takes: the default
// tint is the current content colour, and Color.Unspecified (raw 16) draws the image untinted.
package icons;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import app.style.IconType;
import app.ui.icon.ResourceIcon;

public final class IconKt {
  /** Color.Unspecified as a raw colour long. */
  private static final long UNSPECIFIED = 16L;

  private IconKt() {}

  public static void ThemedIcon(IconType icon, String contentDescription, Modifier modifier, long tint,
      Composer composer, int changed, int defaults) {
    long color = (defaults & 8) != 0 ? u0.Color.a(composer.consume(ContentColorKt.getLocalContentColor())) : tint;
    // Tinted as material's Icon tints: the colour in SrcIn (blend mode 5) over the image.
    ColorFilter filter = color == UNSPECIFIED ? null : u0.JKt.j(color, 5);
    ResourceIcon.LocalImage(icon.defaultImage(), contentDescription, modifier, filter, composer, changed, defaults & 4);
  }
}
