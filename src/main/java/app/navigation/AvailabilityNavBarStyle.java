/*
 * A full-width bar style driven by an availability status LiveData. The status is mapped into an
 * availability flag, a flow derived from that flag, and a third flow built by ViewClickHandler
 * kind 11. getExpandedImage hands out the derived flow, which BaseNavBarStyle exposes as the
 * expanded title margin. Fixed overrides give the theme colour for the bar, opaque white icons and
 * expanded title, and a title weight that depends on the device.
 */
package app.navigation;

import com.renmetix.androidcore.R;
import android.graphics.Typeface;

import app.observable.BooleanObservable;
import app.flow.FlowKt;
import androidx.lifecycle.LiveData;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.conversation2.ConversationMapper;
import app.style.GradientStyle;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityNavBarStyle
extends FullWidthNavBarStyle {
    public final boolean tablet;
    public final LiveData availableFlow;
    public final LiveData textColorFlow;
    public final LiveData backgroundFlow;

    public AvailabilityNavBarStyle(ContextNode contextNode, LiveData booleanObservable) {
        super(contextNode);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        Intrinsics.checkNotNullParameter(booleanObservable, "availabilityStatus");
        this.tablet = contextNode.getRootContext().getAppServices().context.getResources().getBoolean(R.bool.tablet);
        // True only while presence is enabled and the status is not AVAILABLE
        // (AvailabilityColorMapper kind 0).
        this.availableFlow = FlowKt.map(booleanObservable, new AvailabilityColorMapper(this, 0));
        this.textColorFlow = FlowKt.map(this.availableFlow, new ConversationMapper(14));
        this.backgroundFlow = FlowKt.map(booleanObservable, new ViewClickHandler(11, contextNode));
        FlowKt.map(booleanObservable, new AvailabilityColorMapper(this, 1));
    }

    @Override
    public final int getBarColor() {
        return this.getColor(ThemeColorKey.THEME_COLOR);
    }

    @Override
    public final TextStyle getTextStyle() {
        Pair pair = this.resolveFont(ThemeColorKey.FONT);
        Typeface typeface = (Typeface)pair.getFirst();
        float floatValue = ((Number)pair.getSecond()).floatValue();
        return new TextStyle(typeface, -1, floatValue);
    }

    @Override
    public final int getIconColor() {
        // -1 is 0xFFFFFFFF as an ARGB colour int, so icons are opaque white.
        return -1;
    }

    @Override
    public final LiveData getExpandedImage() {
        return this.textColorFlow;
    }

    @Override
    public final int getBarHeight() {
        // BaseNavBarStyle uses this value as the expanded title colour, so -1 gives opaque white
        // instead of the text style's colour.
        return -1;
    }

    @Override
    public final Integer getTitleStyleRes() {
        return R.style.TextAppearance_App_CollapsingTitle;
    }

    @Override
    public final Integer getTitleFontWeight() {
        // Full-width bars would get 164 from BaseNavBarStyle; this bar uses 550 on tablets and 350
        // otherwise.
        return this.tablet ? 550 : 350;
    }

    @Override
    public final GradientStyle getGradientDirection() {
        throw null;
    }
}
