/*
 * Restart lambda for debugCard that keeps the label, modifier and both flag words of the earlier
 * call.
 */
package app.debug;

import app.content.ContentNotificationTypeConverter;

public final class DebugSectionLambda implements kotlin.jvm.functions.Function2 {
    public final String $label;
    public final n0.r_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public DebugSectionLambda(String label, n0.r_2 modifier, int changed, int defaults) {
        this.$label = label;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        a0.m_2 composer = (a0.m_2) rawComposer;
        // debugCard takes the flags and defaults before the composer and the label and modifier
        // after it. changed has bit 1 ORed in before a0.b_2.q.
        ContentNotificationTypeConverter.debugCard(a0.b_2.q(this.$$changed | 1), this.$$default, composer, this.$label, this.$modifier);
        return kotlin.Unit.INSTANCE;
    }
}
