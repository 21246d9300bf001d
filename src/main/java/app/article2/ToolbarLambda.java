/*
 * Replays one of two composable calls with arguments captured at construction. The ArticleCell
 * constructor sets kind 0, which later calls ContentConverter.ArticleToolbar; the
 * CardStyleResolver constructor sets kind 1, which later calls ContentConverter.ToolbarButton.
 * subject and extra hold different types per kind, and invoke casts them back by kind. Both calls
 * get the stored mask ORed with 1 and passed through a0.b_2.q.
 */
package app.article2;

import app.article.ui.ContentConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.channels.ArticleCell;

import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ToolbarLambda implements Function2 {
    /**
     * Any value other than 0 takes the button branch.
     */
    public final int kind;
    public final LocalImageResource resource;
    /**
     * For kind 0, subject is the ArticleCell and extra the Modifier; for kind 1, subject is the
     * CardStyleResolver and extra the icon ComposableLambda.
     */
    public final Object subject;
    public final float scale;
    public final Color color;
    public final String label;
    public final Object extra;
    public final int changed;

    public ToolbarLambda(ArticleCell articleCell, LocalImageResource localImageResource, Modifier modifierChain, float f, Color colorLevel, String str, int $changed) {
        this.kind = 0;
        this.subject = articleCell;
        this.resource = localImageResource;
        this.extra = modifierChain;
        this.scale = f;
        this.color = colorLevel;
        this.label = str;
        this.changed = $changed;
    }

    public ToolbarLambda(LocalImageResource localImageResource, CardStyleResolver multiplier, float scale, Color textStyle, String label, ComposableLambda icon, int $changed) {
        this.kind = 1;
        this.resource = localImageResource;
        this.subject = multiplier;
        this.scale = scale;
        this.color = textStyle;
        this.label = label;
        this.extra = icon;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArticleCell articleState = (ArticleCell) this.subject;
                Modifier modifier = (Modifier) this.extra;
                LocalImageResource localImageResource = this.resource;
                float origin = this.scale;
                Color base = this.color;
                String primary = this.label;
                Composer composer = (Composer) obj;
                // The Modifier stored in extra goes third, after the image resource.
                ContentConverter.ArticleToolbar(articleState, localImageResource, modifier, origin, base, primary, composer, a0.b_2.q(this.changed | 1));
                return Unit.INSTANCE;
            }

            default: {
                LocalImageResource contextState = this.resource;
                CardStyleResolver articleState2 = (CardStyleResolver) this.subject;
                float origin2 = this.scale;
                Color base2 = this.color;
                String primary2 = this.label;
                ComposableLambda icon = (ComposableLambda) this.extra;
                Composer composer2 = (Composer) obj;
                // The icon lambda is passed after the label; a changed of 6 reaches the call as
                // a0.b_2.q(7).
                ContentConverter.ToolbarButton(contextState, articleState2, origin2, base2, primary2, icon, composer2, a0.b_2.q(this.changed | 1));
                return Unit.INSTANCE;
            }
        }

    }
}
