/*
 * Composable body for a delete button: it draws the TRASH icon through
 * ConversationTypeConverter.icon with the string "delete", a modifier and a colour read via
 * composer.k(A_2.a).
 */
package app.forms.sync;

import icons.ConversationTypeConverter;

import R.A_2;
import R.y_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DeleteButtonContent implements Function2 {
    public static final DeleteButtonContent instance = new DeleteButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and composer.x() is true;
        // flag values 0, 1 or 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            app.style.IconType iconType = app.style.IconType.TRASH;
            long jD = ((y_2) composer.k(A_2.a)).d();
            ConversationTypeConverter.icon(iconType, "delete", androidx.compose.foundation.layout.a_2.k(n0.o_2.a, 6), jD, composer, 438, 0);
        }
        return Unit.INSTANCE;
    }
}
