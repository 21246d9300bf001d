/*
 * Captures the arguments of one ContentConverter.renderCell call and repeats it when the Compose
 * runtime invokes this lambda with a Composer. The incoming changed argument is unboxed and
 * ignored.
 */
package app.article2;

import androidx.compose.ui.graphics.Color; // the tints, boxed Color? (ContentConverter passes u0.p_2?)
import app.channels.ArticleCell;
import app.article.ui.ContentConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import androidx.compose.ui.Modifier;

/**
 * Field names do not follow the parameter types; e.g. $title holds a CardStyleResolver, so go by
 * the constructor assignments.
 */
public final class PostActionLambda implements Function2 {
    public final ArticleCell $theme2;
    public final LocalImageResource $theme;
    public final Modifier $modifier;
    public final CardStyleResolver $title;
    public final float $startPadding;
    public final Color $scrollState;
    public final String $titleFontFamily;
    /**
     * $$changed is the mask converted at call time, while $$dirty1 is forwarded to renderCell as
     * given.
     */
    public final int $$changed;
    public final int $$dirty1;

    public PostActionLambda(ArticleCell articleCell, LocalImageResource localImageResource, Modifier modifierChain, CardStyleResolver cardStyleResolver, float startPadding, Color animationState, String str, int i, int i2) {
        this.$theme2 = articleCell;
        this.$theme = localImageResource;
        this.$modifier = modifierChain;
        this.$title = cardStyleResolver;
        this.$startPadding = startPadding;
        this.$scrollState = animationState;
        this.$titleFontFamily = str;
        this.$$changed = i;
        this.$$dirty1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Setting the lowest bit before conversion turns, e.g., a captured 6 into 7.
        int update2 = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
        // The Composer and both masks follow the captured values, matching renderCell's parameter
        // order, with the cell in $theme2 first.
        ContentConverter.renderCell(this.$theme2, this.$theme, this.$modifier, this.$title, this.$startPadding, this.$scrollState, this.$titleFontFamily, composer2, update2, this.$$dirty1);
        return Unit.INSTANCE;
    }
}
