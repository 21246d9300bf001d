/*
 * Replays a LocalAuthenticationFragment.PinIndicator call with a stored long value, modifier and
 * flags each time it is invoked with a composer.
 */
package applock;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongArgRecomposer implements Function2 {
    public final LocalAuthenticationFragment fragment;
    public final long value;
    public final n0.r_2 modifier;
    public final int changed;

    public LongArgRecomposer(LocalAuthenticationFragment localAuthenticationFragment, long j, n0.r_2 modifier, int i) {
        this.fragment = localAuthenticationFragment;
        this.value = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.m_2 composer = (a0.m_2) obj;
        ((Number) obj2).intValue();
        // As in the other replay classes here, the flags are ORed with 1 and passed through
        // a0.b_2.q before the call.
        this.fragment.PinIndicator(this.value, this.modifier, composer, a0.b_2.q(this.changed | 1));
        return Unit.INSTANCE;
    }
}
