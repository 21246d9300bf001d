package app.navigation;

import java.util.Map;

import app.channels.ContextNode;
import app.style.BarTheme;
import app.style.ColorLevel;
import app.style.ThemeColorKey;
import app.style.LocalImageResource;
import app.i18n.StringKey;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

/**
 * Base navigation-bar theme: falls back to top-bar colours and fonts, is never full width and has
 * no title style.
 */
public class BaseNavBarStyle
extends BarTheme {
    public final String title;
    public final boolean enabled;
    public final ColorLevel barType;

    public BaseNavBarStyle(ContextNode contextNode) {
        super(contextNode, null, null);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.title = contextNode.getSessionState().translate(StringKey.OK);
        this.enabled = true;
        this.barType = ColorLevel.NAVIGATION_BAR;
    }

    /**
     * The same bar with the caller's style overrides (EditPostViewModel passes its source params),
     * which the style lookups read before the theme's bar-level keys.
     */
    public BaseNavBarStyle(ContextNode contextNode, Map overrides) {
        super(contextNode, overrides, null);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.title = contextNode.getSessionState().translate(StringKey.OK);
        this.enabled = true;
        this.barType = ColorLevel.NAVIGATION_BAR;
    }

    @Override
    public ColorLevel getStyleType() {
        return this.barType;
    }

    @Override
    public final int getSeparatorColor() {
        return this.getColor(ThemeColorKey.SEPARATOR_COLOR);
    }

    @Override
    public final boolean isShowSeparator() {
        Boolean bl = this.getBoolean2(ThemeColorKey.SHOW_SEPARATOR);
        // A missing SHOW_SEPARATOR setting hides the separator.
        return bl != null ? bl : false;
    }

    @Override
    public Map getDefaultColors() {
        // Each bar-level key defaults to the paired top-bar or theme key when not set directly.
        return MapsKt.mapOf(new Pair[]{new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.BAR_COLOR, ThemeColorKey.TOP_BAR_COLOR), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.ICON_COLOR, ThemeColorKey.TOP_BAR_ICON_COLOR), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.TEXT_COLOR, ThemeColorKey.TOP_BAR_TEXT_COLOR), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.FONT, ThemeColorKey.TITLE_FONT), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.TRANSPARENT_BAR_ICON_COLOR, ThemeColorKey.THEME_COLOR), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.TRANSPARENT_BAR_TEXT_COLOR, ThemeColorKey.THEME_COLOR), new Pair<ThemeColorKey, ThemeColorKey>(ThemeColorKey.SEPARATOR_COLOR, ThemeColorKey.THEME_COLOR)});
    }

    public boolean isFullWidth() {
        return false;
    }

    public final LocalImageResource getBackgroundImage() {
        // When the configured name matches no channel image, a LocalImageResource is made from the
        // raw name instead of dropping it.
        String string = (String)this.resolveValue(ThemeColorKey.BACKGROUND_IMAGE).convertTo(String.class, false);
        if (string != null) {
            ContextNode contextNode = this.context;
            LocalImageResource localImageResource = contextNode.getChannelData().findImage(string, contextNode.getLocaleSettings().locale);
            return localImageResource == null ? new LocalImageResource(string, null) : localImageResource;
        }
        return null;
    }

    public LiveData getExpandedImage() {
        return null;
    }

    public int getBarHeight() {
        return this.getTextStyle().color;
    }

    public Integer getTitleStyleRes() {
        return null;
    }

    public Integer getTitleFontWeight() {
        // Only full-width subclasses get weight 164; others leave the default by returning null.
        if (this.isFullWidth()) {
            return 164;
        }
        return null;
    }

    // The collapsing-toolbar reads ViewUtils makes (applyAppBarState, applyCollapsingToolbar), each handing on to
    // the member above that holds the value: a full-width bar is the collapsing one, its expanded title shows while
    // the bar is enabled, and the title's margin, text appearance and colour come from getExpandedImage(),
    // getTitleStyleRes() and getBarHeight() (the title text colour).

    public boolean isCollapsing() {
        return this.isFullWidth();
    }

    public final boolean getExpandedTitleVisible() {
        return this.enabled;
    }

    public LiveData titleMarginBottom() {
        return this.getExpandedImage();
    }

    /** The expanded title's bottom margin (dp) under the name the section detail binding observes it by: titleMarginBottom(). */
    public LiveData getExpandedTitleMargin() {
        return this.titleMarginBottom();
    }

    public Integer expandedTitleAppearance() {
        return this.getTitleStyleRes();
    }

    public int expandedTitleColor() {
        return this.getBarHeight();
    }

    /** The bar's text style (BarTheme.getTextStyle) under the name the wizard navigation bar's title composable reads (NavigationBarLambda). */
    public final app.style.TextStyle getTitleFont() {
        return getTextStyle();
    }

    /** The bar's icon colour (BarTheme.getIconColor) under the name the wizard navigation bar's back arrow is tinted by (NavigationBarLambda). */
    public final int getTintColor() {
        return getIconColor();
    }
}
