package app.article.query;

import X.d0_2;

import a0.b_2;
import a0.m_2;

import app.ui.ConversationTypeConverter;

import db.A_2;

import i0.c_2;

import n0.r_2;

import sb.a_2;
import sb.n_2;

/**
 * Holds the arguments for one ConversationTypeConverter.clickableItem call. The flags constructor
 * argument is dropped.
 */
public final class ClickableItemLambda implements n_2 {
    public final a_2 onClick;
    public final r_2 itemStyle;
    public final a_2 onLongClick;
    public final boolean enabled;
    public final d0_2 provider;
    public final c_2 state;

    public ClickableItemLambda(a_2 onClick, r_2 itemStyle, a_2 onLongClick,
                               boolean enabled, d0_2 provider, c_2 state, int flags) {
        this.onClick = onClick;
        this.itemStyle = itemStyle;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public Object u(Object o, Object changed) {
        m_2 composer = (m_2) o;
        ((Integer) changed).intValue();
        // A fixed 196993 is passed here, so the flags given at construction never reach the call.
        ConversationTypeConverter.clickableItem(this.onClick, this.itemStyle, this.onLongClick, this.enabled, this.provider, this.state, composer, b_2.q(196993));
        return A_2.a;
    }
}
