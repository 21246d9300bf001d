package app.article.query;

import a0.b_2;
import a0.m_2;

import app.style.IconType;
import app.ui.ConversationTypeConverter;

import db.A_2;

import n0.r_2;

import sb.n_2;

/**
 * Holds the arguments for one ConversationTypeConverter.timedLabel call. The flags constructor
 * argument is accepted but never stored.
 */
public final class LabelTimingLambda implements n_2 {
    public final String label;
    public final long startMillis;
    public final long endMillis;
    public final r_2 textStyle;

    public LabelTimingLambda(String label, long startMillis, long endMillis, r_2 textStyle,
                             int flags) {
        r6.d_2 defaults = IconType.DEFAULT;
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.textStyle = textStyle;
    }

    @Override
    public Object u(Object o, Object changed) {
        r6.d_2 defaults = IconType.DEFAULT;
        m_2 composer = (m_2) o;
        ((Integer) changed).intValue();
        // A fixed 24625 is passed in place of any flags given to the constructor.
        ConversationTypeConverter.timedLabel(this.label, this.startMillis, this.endMillis, this.textStyle, composer, b_2.q(24625));
        return A_2.a;
    }
}
