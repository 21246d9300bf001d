/*
 * Holds every argument of one ContentConverter.renderArticleContent call so that, when the Compose
 * runtime invokes it with a Composer, the same call is made again. Both changed masks go through
 * ComposeUpdater.updateChangedFlags before the call, the first with its lowest bit set. The
 * default mask is passed unchanged.
 */
package app.article2;

import androidx.compose.ui.graphics.Color; // the tints, boxed Color? (ContentConverter passes u0.p_2?)
import app.article.ui.ContentConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * A Function2 taking a Composer and a boxed Integer. The Integer is unboxed and ignored, so the
 * call depends only on the captured fields.
 */
public final class ArticleContentLambda2 implements Function2 {
    public final LocalImageResource $category;
    public final Modifier $modifier;
    public final String $categoryLabel;
    public final TextStyle $settings;
    public final float $startPadding;
    public final Color $scrollState;
    public final Color $contentState;
    public final CardStyleResolver $theme;
    public final String $title;
    public final Function0 $onCtaClicked;
    public final Function0 $onDismissInfoSheet;
    public final Function0 $onSheetDismissed;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ArticleContentLambda2(LocalImageResource localImageResource, Modifier modifierChain, String str, TextStyle textStyle, float startPadding, Color animationState, Color contentState, CardStyleResolver cardStyleResolver, String str2, Function0 function0, Function0 function02, Function0 function03, int i, int i2, int i3) {
        this.$category = localImageResource;
        this.$modifier = modifierChain;
        this.$categoryLabel = str;
        this.$settings = textStyle;
        this.$startPadding = startPadding;
        this.$scrollState = animationState;
        this.$contentState = contentState;
        this.$theme = cardStyleResolver;
        this.$title = str2;
        this.$onCtaClicked = function0;
        this.$onDismissInfoSheet = function02;
        this.$onSheetDismissed = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing 1 sets the lowest bit of the first mask before conversion, e.g. a captured 4
        // becomes 5; the second mask gets no such bit.
        int update2 = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
        int update3 = ComposeUpdater.updateChangedFlags(this.$$changed1);
        // Argument order must match renderArticleContent's parameter list exactly, with the
        // Composer and the three masks last. Every value comes from the fields, so each invocation
        // repeats the identical call.
        ContentConverter.renderArticleContent(this.$category, this.$modifier, this.$categoryLabel, this.$settings, this.$startPadding, this.$scrollState, this.$contentState, this.$theme, this.$title, this.$onCtaClicked, this.$onDismissInfoSheet, this.$onSheetDismissed, composer2, update2, update3, this.$$default);
        return Unit.INSTANCE;
    }
}
