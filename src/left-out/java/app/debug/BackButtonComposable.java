/*
 * Draws the back arrow icon, tinted with the icon color of the current content colors, as one
 * stateless composable body shared through INSTANCE.
 */
package app.debug;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import app.icons.AppIcons;
import app.theme.ContentColors;
import app.theme.LocalContentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtonComposable implements Function2 {
    public static final BackButtonComposable INSTANCE = new BackButtonComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed text back button is the icon's content description, so screen readers
            // announce it.
            IconKt.Icon(AppIcons.getBackIcon(), "back button", null, ((ContentColors) composer.consume(LocalContentColors.LOCAL)).getIconColor(), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
