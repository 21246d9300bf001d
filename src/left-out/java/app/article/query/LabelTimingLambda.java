/*
 * Composable callback that passes a label, a start and end time in milliseconds and a modifier to
 * ConversationTypeConverter.timedLabel each time it runs, then returns Unit.
 */
package app.article.query;

import a0.b_2;
import androidx.compose.runtime.Composer;

import app.style.IconType;
import app.ui.ConversationTypeConverter;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class LabelTimingLambda implements Function2 {
    public final String label;
    public final long startMillis;
    public final long endMillis;
    public final Modifier textStyle;

    public LabelTimingLambda(String label, long startMillis, long endMillis, Modifier textStyle,
                             int flags) {
        r6.d_2 defaults = IconType.DEFAULT;
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.textStyle = textStyle;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        r6.d_2 defaults = IconType.DEFAULT;
        Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        // The two times are forwarded exactly as stored, and the flags argument is always the
        // fixed b_2.q(24625) value rather than anything taken from the changed parameter.
        ConversationTypeConverter.timedLabel(this.label, this.startMillis, this.endMillis, this.textStyle, composer, b_2.q(24625));
        return Unit.INSTANCE;
    }
}
