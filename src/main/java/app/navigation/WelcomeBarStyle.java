/*
 * Style resolver for the welcome bar: it reports the WELCOME_VIEW level for theme lookups and
 * supplies default body and title font sizes, and WelcomeLabelMapper reads its HIDE_LABELS and
 * TEMPLATE keys.
 */
package app.navigation;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.ColorLevel;
import app.style.FontSizes;
import app.style.ThemeColorKey;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeBarStyle
extends CardStyleResolver {
    public final ColorLevel barType = ColorLevel.WELCOME_VIEW;

    public WelcomeBarStyle(ContextNode contextNode) {
        super(contextNode, null, null);
        Intrinsics.checkNotNullParameter(contextNode, "context");
    }

    @Override
    public final ColorLevel getStyleType() {
        return this.barType;
    }

    @Override
    public final Map getDefaultFonts() {
        // Each title default is larger than the matching body default: 12/16/20 against 10/12/14.
        return MapsKt.mapOf(new Pair[]{new Pair<ThemeColorKey, FontSizes>(ThemeColorKey.BODY_FONT, new FontSizes(10.0f, 12.0f, 14.0f)), new Pair<ThemeColorKey, FontSizes>(ThemeColorKey.TITLE_FONT, new FontSizes(12.0f, 16.0f, 20.0f))});
    }
}
