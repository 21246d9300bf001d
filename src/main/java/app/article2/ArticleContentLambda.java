/*
 * Holds every argument of one ContentConverter.ActionLabel call and replays that call when invoked
 * with a Composer, returning Unit. The second invoke argument is unboxed as a number but otherwise
 * ignored, so the call always uses the stored masks instead.
 */
package app.article2;

import app.article.ui.ContentConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.style.LocalImageResource;
import app.style.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import androidx.compose.runtime.Composer;

public final class ArticleContentLambda implements Function2 {
    public final LocalImageResource resource;
    public final Function0 action;
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final float scale;
    public final Color color;
    public final String label;
    /**
     * This is the mask given at construction; invoke ORs it with 1 before passing it through
     * a0.b_2.q, so 0x30 becomes 0x31.
     */
    public final int changed;
    /**
     * Passed to ActionLabel unchanged, unlike changed.
     */
    public final int defaults;

    public ArticleContentLambda(LocalImageResource localImageResource, Function0 function0, Modifier modifierChain, String str, TextStyle textStyle, float f, Color colorLevel, String str2, int i, int i2) {
        this.resource = localImageResource;
        this.action = function0;
        this.modifier = modifierChain;
        this.text = str;
        this.textStyle = textStyle;
        this.scale = f;
        this.color = colorLevel;
        this.label = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocalImageResource localImageResource = this.resource;
        Function0 function0 = this.action;
        Modifier modifierChain = this.modifier;
        String str = this.text;
        TextStyle textStyle = this.textStyle;
        float scale = this.scale;
        Color multiplier = this.color;
        String str2 = this.label;
        int $changed = this.changed;

        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // The arguments go in the order they were stored, with the composer taken from the first
        // invoke argument; anything other than a Composer there fails the cast above.
        ContentConverter.ActionLabel(localImageResource, function0, modifierChain, str, textStyle, scale, multiplier, str2, composer, a0.b_2.q($changed | 1), this.defaults);
        return Unit.INSTANCE;

    }
}
