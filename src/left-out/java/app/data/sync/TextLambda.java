/*
 * Composable body that shows a string with a captured ColorValue style. Kind 0 draws it with
 * TextComponent.Text. Any other kind wraps a remembered kind-0 instance in ClickHandler.wrap, so
 * both paths draw the text the same way.
 */
package app.data.sync;

import containers.ClickHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import material.TextComponent;

import androidx.compose.runtime.Composer;

import textstyle.ColorValue;

public final class TextLambda implements Function2 {
    public final ColorValue style;
    public final int kind;
    public final String text;


    public TextLambda(String text, ColorValue style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }



    @Override
    public final Object invoke(Object p1, Object p2)
    {
        switch (kind){
            case 0 :
            {
                Composer composer = (Composer) p1 ;
                int n1 = ((Number) p2).intValue();
                // Both kinds use the same skip rule: low flag bits of 2 plus a skipping composer
                // leave the last output in place.
                if ((n1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Only the string and the style are supplied; every other argument is null,
                    // zero or false.
                    TextComponent.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,0,0, null, style,composer, 0,0,65534);
                }
                return Unit.INSTANCE;
            }
            default :
            {
                Composer composer = (Composer) p1 ;
                int n1 = ((Number) p2).intValue();
                if ((n1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The inner lambda is remembered under a fixed key and built with kind 0,
                    // because a copy with this kind would wrap itself again on every run.
                    ClickHandler.wrap(null,
                            ComposableLambdas.rememberComposableLambda(-240123335, new TextLambda(text, style, 0) , composer),
                            composer,
                            48);
                }
                return Unit.INSTANCE;
            }

        }

    }

}
