/*
 * Restart lambda for debugOverlay. It keeps every argument of the earlier call and passes them,
 * with the given composer, to ContentNotificationTypeConverter.debugOverlay, ignoring the changed
 * value it is invoked with.
 */
package app.debug;

import android.view.View;

import app.content.ContentNotificationTypeConverter;
import app.navigation.BaseNavBarStyle;

public final class DebugOverlayContent implements kotlin.jvm.functions.Function2 {
    public final String $testTag;
    public final BaseNavBarStyle $navState;
    public final View $view;
    public final boolean $enabled;
    public final i0.c_2 $content;
    public final int $$changed;
    public final int $$default;

    public DebugOverlayContent(String testTag, BaseNavBarStyle navState, View view, boolean enabled, i0.c_2 content, int changed, int defaults) {
        this.$testTag = testTag;
        this.$navState = navState;
        this.$view = view;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        a0.m_2 composer = (a0.m_2) rawComposer;
        // Bit 1 is ORed into the stored flags before a0.b_2.q, so a stored 0 becomes 1; $$default
        // goes through unchanged.
        int changed = a0.b_2.q(this.$$changed | 1);
        ContentNotificationTypeConverter.debugOverlay(this.$testTag, this.$navState, this.$view, this.$enabled, this.$content, composer, changed, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
