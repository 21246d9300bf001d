/*
 * Holds every argument of a LocalAuthenticationFragment.KeypadKey call, including the click
 * callback and the enabled flag, and replays that call when invoked with a composer and an int.
 */
package applock;

import R.H_2;

import A0.f_2;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FullArgsRecomposer implements Function2 {
    public final LocalAuthenticationFragment fragment;
    public final n0.r_2 modifier;
    public final Integer number;
    public final f_2 vector;
    public final String text;
    public final H_2 settings;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public FullArgsRecomposer(LocalAuthenticationFragment localAuthenticationFragment, n0.r_2 modifier, Integer num, f_2 vector, String str, H_2 settings, boolean z, Function0 function0, int i, int i2) {
        this.fragment = localAuthenticationFragment;
        this.modifier = modifier;
        this.number = num;
        this.vector = vector;
        this.text = str;
        this.settings = settings;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.m_2 composer = (a0.m_2) obj;
        ((Number) obj2).intValue();
        // Only the changed flags are ORed with 1 and passed through a0.b_2.q; the defaults mask is
        // forwarded unchanged. The int argument is cast to Number and otherwise ignored, so any
        // other type fails the cast.
        this.fragment.KeypadKey(this.modifier, this.number, this.vector, this.text, this.settings, this.enabled, this.onClick, composer, a0.b_2.q(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
