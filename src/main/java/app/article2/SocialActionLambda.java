/*
 * Replays one ContentConverter.renderTextField call with a captured title, label style, click
 * callback and Modifier. Three constructors accept these in different argument orders and put them
 * into the same four Object fields, which invoke casts back to fixed types.
 */
package app.article2;

import app.article.ui.ContentConverter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.style.TextStyle;
import androidx.compose.ui.Modifier;

public final class SocialActionLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments land in the field of the same name. invoke needs a String in first, a TextStyle in
     * second, a Function0 in third and a Modifier in fourth.
     */
    public SocialActionLambda(Object first, Object fourth, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the Modifier is stored in fourth and the Function in third.
     */
    public SocialActionLambda(Object first, Object second, Modifier modifier, Function third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = modifier;
        this.third = third;
    }

    /**
     * The String comes second in this argument list but is stored in first.
     */
    public SocialActionLambda(Object second, String first, Object third, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only a default branch exists, so every variant renders the same text field.
        switch (this.variant) {
            default: // variant 0 (1 to 6, which nothing builds, are in SocialActionLambdaOtherVersionKinds)
                String title = (String) this.first;
                Modifier modifier = (Modifier) this.fourth;
                TextStyle labelStyle = (TextStyle) this.second;
                Function0<Unit> onClick = (Function0) this.third;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                // The changed mask is the constant 1 run through updateChangedFlags.
                ContentConverter.renderTextField(title, modifier, labelStyle, onClick, composer2, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
