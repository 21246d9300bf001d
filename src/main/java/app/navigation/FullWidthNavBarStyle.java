/*
 * A navigation bar style that always reports full width, which makes BaseNavBarStyle treat it as
 * collapsing and give it title font weight 164 unless a subclass overrides that.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import app.channels.ContextNode;

public class FullWidthNavBarStyle
extends BaseNavBarStyle {
    public final boolean fullWidth;

    public FullWidthNavBarStyle(ContextNode contextNode) {
        super(contextNode);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.fullWidth = true;
    }

    @Override
    public final boolean isFullWidth() {
        return this.fullWidth;
    }
}
