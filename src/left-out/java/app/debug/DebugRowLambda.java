/*
 * Restart lambda that repeats a debugRow call with its stored enabled, value, state, toggle and
 * content.
 */
package app.debug;

import app.charts.BarChartStyle;
import app.content.ContentNotificationTypeConverter;

public final class DebugRowLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final boolean $value;
    public final BarChartStyle $state;
    public final kotlin.jvm.functions.Function0 $toggle;
    public final i0.c_2 $content;

    public DebugRowLambda(boolean enabled, boolean value, BarChartStyle state, kotlin.jvm.functions.Function0 toggle, i0.c_2 content, int changed) {
        this.$enabled = enabled;
        this.$value = value;
        this.$state = state;
        this.$toggle = toggle;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        a0.m_2 composer = (a0.m_2) rawComposer;
        // The flags come from the fixed value 24577 through a0.b_2.q, not from a field, so every
        // re-invocation passes the same flags.
        int changed = a0.b_2.q(24577);
        ContentNotificationTypeConverter.debugRow(this.$enabled, this.$value, this.$state, this.$toggle, this.$content, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
