/*
 * Composable callback that, when run with a Composer, hands every value captured at construction
 * to ConversationTypeConverter.clickableItem and returns Unit. Those values are the click and
 * long-click handlers, the modifier, the enabled flag, the provider and the composable state. Its
 * fields are final, so the same instance can be invoked again on each recomposition.
 */
package app.article.query;

import X.d0_2;

import a0.b_2;
import androidx.compose.runtime.Composer;

import app.ui.ConversationTypeConverter;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableItemLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier itemStyle;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final d0_2 provider;
    public final ComposableLambda state;

    public ClickableItemLambda(Function0 onClick, Modifier itemStyle, Function0 onLongClick,
                               boolean enabled, d0_2 provider, ComposableLambda state, int flags) {
        this.onClick = onClick;
        this.itemStyle = itemStyle;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.provider = provider;
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not forwarded; the call always gets the fixed
        // result of b_2.q(196993) as its flags argument.
        ConversationTypeConverter.clickableItem(this.onClick, this.itemStyle, this.onLongClick, this.enabled, this.provider, this.state, composer, b_2.q(196993));
        return Unit.INSTANCE;
    }
}
