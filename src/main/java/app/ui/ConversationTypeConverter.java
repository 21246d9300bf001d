// An R8-merged holder of the app's composables, under the name the toolbar badges (app.article2.TextBadgeContent,
// ThemedChipContent) and the edit-post screen (ReporterContent) use. renderImage and ImageIcon draw a local image
// (LocalImageResource) with its content description, modifier and colour filter, called the way compiled
// composables are: both are app.ui.icon.ResourceIcon.LocalImage (the same argument list, changed and defaults
// masks included), to which they hand on.
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import app.style.LocalImageResource;
import app.ui.icon.ResourceIcon;

public final class ConversationTypeConverter {
    private ConversationTypeConverter() {
    }

    public static void renderImage(LocalImageResource image, String contentDescription, Modifier modifier,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ResourceIcon.LocalImage(image, contentDescription, modifier, colorFilter, composer, changed, defaults);
    }

    public static void ImageIcon(LocalImageResource image, String contentDescription, Modifier modifier,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ResourceIcon.LocalImage(image, contentDescription, modifier, colorFilter, composer, changed, defaults);
    }
}
