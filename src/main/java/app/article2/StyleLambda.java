/*
 * Holds every argument of one ContentConverter.ToggleAction call and replays that call when
 * invoked with a Composer, returning Unit. The second invoke argument is unboxed and dropped, and
 * the mask passed on is always a0.b_2.q(1), whatever was given at construction.
 */
package app.article2;

import androidx.compose.runtime.State;

import app.article.ui.ContentConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.style.LocalImageResource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color; // the tint, boxed Color? (ContentConverter passes u0.p_2?)
import androidx.compose.runtime.Composer;

public final class StyleLambda implements Function2 {
    /**
     * The state and both image resources are passed to ToggleAction in this order: state first,
     * then resource, then alternateResource.
     */
    public final State state;
    public final LocalImageResource resource;
    public final LocalImageResource alternateResource;
    public final Function0 action;
    public final Modifier modifier;
    public final float scale;
    public final Color color;
    public final String label;

    public StyleLambda(State mutableState, LocalImageResource localImageResource, LocalImageResource localImageResource2, Function0 function0, Modifier modifierChain, float f, Color colorLevel, String str, int i) {
        this.state = mutableState;
        this.resource = localImageResource;
        this.alternateResource = localImageResource2;
        this.action = function0;
        this.modifier = modifierChain;
        this.scale = f;
        this.color = colorLevel;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State mutableState = this.state;
        LocalImageResource localImageResource = this.resource;
        LocalImageResource localImageResource2 = this.alternateResource;
        Function0 function0 = this.action;
        Modifier modifierChain = this.modifier;
        float scale = this.scale;
        Color multiplier = this.color;
        String str = this.label;
        // Fixed at 1 here, so every replay sends the same mask regardless of what the caller
        // supplied.
        int $changed = 1;

        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        ContentConverter.ToggleAction(mutableState, localImageResource, localImageResource2, function0, modifierChain, scale, multiplier, str, composer, a0.b_2.q($changed));
        return Unit.INSTANCE;

    }
}
