/*
 * Draws a local image icon with padding and an optional tint as composable content, using only the
 * values fixed at construction. On a skippable recomposition it leaves the earlier output in
 * place.
 */
package app.article2;

import androidx.compose.runtime.Composer;
import app.style.LocalImageResource;
import app.ui.icon.ResourceIcon;
import n0.o_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter; // u0.j
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextBadgeContent implements Function2 {
    public final float padding;
    public final Color backgroundColor;
    public final LocalImageResource model;
    public final String text;

    public TextBadgeContent(float padding, Color backgroundColor, LocalImageResource model, String text) {
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.model = model;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        BlendModeColorFilter colorFilter;
        Composer composer = (Composer) composerObject;
        // The low two bits of the changed value being 2, together with a composer that reports
        // skipping, means nothing is redrawn and the group's earlier output is kept.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.c_2.m(o_2.a, this.padding);
            Color color = this.backgroundColor;
            // A null backgroundColor gives no color filter, so the icon keeps its own colors;
            // otherwise the color goes through u0.Color.a and u0.JKt.j with the constant 5.
            if (color != null) {
                colorFilter = u0.JKt.j(u0.Color.a(color), 5);
            } else {
                colorFilter = null;
            }
            ResourceIcon.LocalImage(this.model, this.text, paddedModifier, colorFilter, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
