/*
 * Supplies two composable bodies from one ConversationToolbarConfig, picked by variant: variant 0
 * passes the config's label to n2_2.b, and any other variant renders the SEND icon described by
 * sendDescription, with a tint taken from two composition locals.
 */
package app.conversation;

import app.conversation2.ConversationToolbarConfig;
import app.style.IconType;
import I4.ConversationTypeConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeInputLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ ConversationToolbarConfig input;

    public ComposeInputLambda(ConversationToolbarConfig config, int variant) {
        this.variant = variant;
        this.input = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches return early when the low two bits of the change flags are 2,
                // meaning no input changed, and the composer allows skipping; otherwise the body
                // is emitted again.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                R.n2_2.b(this.input.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                IconType icon = IconType.SEND;
                String iconName = this.input.sendDescription;
                // The colour comes from the local A_2.a and the alpha from F_2.a. Both go to
                // p_2.b, and its result is the tint handed to render.
                long contentColor = ((R.y_2) composer2.consume(R.A_2.a)).f();
                float alpha = ((Number) composer2.consume(R.F_2.a)).floatValue();
                ConversationTypeConverter.render(icon, iconName, null, u0.p_2.b(alpha, contentColor), composer2, 6, 4);
                return Unit.INSTANCE;
        }
    }
}
