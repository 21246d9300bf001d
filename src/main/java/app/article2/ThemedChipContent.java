/*
 * Composable content that draws a padded, optionally tinted local image and then an element driven
 * by checkedState. That element's container color comes from the resolver's TEXT_BACKGROUND_COLOR
 * when colors is given, else from a value read from the composition. A ToggleFlagAction over
 * checkedState is remembered once and passed as its callback, and the inner content is wrapped
 * together with checkedState.
 */
package app.article2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.article.ArticleContentLambda;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;
import app.ui.icon.ResourceIcon;
import androidx.compose.runtime.internal.ComposableLambda;
import i0.d_2;
import n0.o_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter; // u0.j
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.l_2;
import X.e_2;
import kotlin.Unit;

public final class ThemedChipContent implements Function2 {
    public final float padding;
    public final Color backgroundColor;
    public final LocalImageResource model;
    public final String text;
    public final CardStyleResolver colors;
    public final MutableState checkedState;
    public final ComposableLambda content;

    public ThemedChipContent(float padding, Color backgroundColor, LocalImageResource model, String text, CardStyleResolver colors, MutableState checkedState, ComposableLambda content) {
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.model = model;
        this.text = text;
        this.colors = colors;
        this.checkedState = checkedState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Long chipColor; // Color.value: Java cannot box a Color
        BlendModeColorFilter colorFilter;
        Composer composer = (Composer) composerObject;
        // Same skip test as TextBadgeContent: bits equal to 2 while the composer is skipping keeps
        // the previous output.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier paddedModifier = androidx.compose.foundation.layout.c_2.m(o_2.a, this.padding);
            if (this.backgroundColor != null) {
                colorFilter = u0.JKt.j(u0.Color.a(this.backgroundColor), 5);
            } else {
                colorFilter = null;
            }
            ResourceIcon.LocalImage(this.model, this.text, paddedModifier, colorFilter, composer, 0, 0);
            CardStyleResolver cardStyleResolver = this.colors;
            // A null colors leaves chipColor null, which picks the fallback two lines down.
            if (cardStyleResolver != null) {
                chipColor = l_2.c(cardStyleResolver.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR));
            } else {
                chipColor = null;
            }
            // The fallback read sits in its own replace group, so the consume call stays grouped
            // whether or not the fallback runs.
            composer.startReplaceGroup(640019103);
            // Without a themed background, fall back to the color provided by the composition.
            long containerColor = chipColor == null ? R.ContentColors.h(composer.consume(R.A_2.a)) : chipColor;
            composer.endReplaceGroup();
            // Reading the state during composition means a change to checkedState recomposes this
            // content.
            boolean checked = ((Boolean) this.checkedState.getValue()).booleanValue();
            float elevation = (float) 6;
            composer.startReplaceGroup(640025438);
            Object object = this.checkedState;
            // When the remembered value is a0.j.a, a new ToggleFlagAction is built and stored;
            // later recompositions get the stored instance back, so the callback keeps its
            // identity and holds the checkedState from the first composition.
            Object remembered = composer.rememberedValue();
            if (remembered == a0.j.a) {
                remembered = new ToggleFlagAction((MutableState) object, 1); // SelectedCommentIdRef(state, 1): ToggleFlagAction's variant 1, the dismiss that clears the expanded flag
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Passes checked, the remembered action, containerColor and elevation, with nulls and
            // 0L in the other slots; the inner lambda from d_2.d wraps ArticleContentLambda
            // variant 1 over content and checkedState.
            e_2.a(checked, (Function0) remembered, null, 0L, null, null, null, containerColor, 0.0f, elevation, d_2.d(-60754914, new ArticleContentLambda(1, this.content, this.checkedState), composer), composer, 805306416, 1404);
        }
        return Unit.INSTANCE;
    }
}
