/*
 * Captures the arguments of one LocalAuthenticationFragment.PinText call so that, as a
 * two-argument function, it can repeat that call with whatever composer it is given.
 */
package applock;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsRecomposer implements Function2 {
    public final LocalAuthenticationFragment fragment;
    public final String text;
    public final int value;
    public final n0.r_2 modifier;
    public final int changed;

    public ArgsRecomposer(LocalAuthenticationFragment localAuthenticationFragment, String str, int i, n0.r_2 modifier, int i2) {
        this.fragment = localAuthenticationFragment;
        this.text = str;
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.m_2 composer = (a0.m_2) obj;
        ((Number) obj2).intValue();
        // The stored flags are ORed with 1 and passed through a0.b_2.q. The text and numeric value
        // are forwarded in the parameter order PinText declares, which differs from the
        // constructor's order.
        this.fragment.PinText(this.value, a0.b_2.q(this.changed | 1), composer, this.text, this.modifier);
        return Unit.INSTANCE;
    }
}
