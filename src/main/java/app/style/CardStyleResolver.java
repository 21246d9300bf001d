/*
 * Resolves a card's display settings (show and case flags, colours, fonts, text styles, date
 * patterns, gradient and avatar placeholder) from a condition-keyed values map, with a Theme as
 * fallback. Every typed getter goes through resolveValue. That method searches the values map,
 * follows string values that name another property, and otherwise reads the style-source Theme
 * under an optional alias. getColor, getCachedColor and getFont add colour parsing and font-size
 * selection on top, and all of them share one per-instance cache keyed by property. The non-final
 * getters that return NONE or null here, such as getStyleType, getDefaultFonts and
 * getDefaultColors, can be overridden to supply type-specific values.
 */
package app.style;

import android.graphics.Color;
import android.graphics.Typeface;

import app.channels.ContextNode;
import app.core2.AppServices;
import app.plugin.PluginFactory;
import app.resources.FontRegistry;
import app.ui.util.FilterUtils;
import gradients.GradientStyleParser;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardStyleResolver {
    public final ContextNode context;
    public final Theme defaults;
    public final Map overrides;
    /**
     * Each Lazy below wraps a ThemeResolver given this resolver and a kind index from 0 to 7, and
     * is read through getValue(). Kind 0, values, is the condition-keyed map that resolveValue
     * searches first; a null map sends every lookup to the style-source Theme.
     */
    public final Lazy values = com.bumptech.glide.d_2.F(new ThemeResolver(this, 0));
    public final Lazy extraValues = com.bumptech.glide.d_2.F(new ThemeResolver(this, 1));
    public final Lazy styleSource = com.bumptech.glide.d_2.F(new ThemeResolver(this, 2));
    public final Lazy spacing = com.bumptech.glide.d_2.F(new ThemeResolver(this, 3));
    public final Lazy lineCount = com.bumptech.glide.d_2.F(new ThemeResolver(this, 4));
    public final Lazy fontSizeLevel = com.bumptech.glide.d_2.F(new ThemeResolver(this, 5));
    public final Lazy propertyAliases = com.bumptech.glide.d_2.F(new ThemeResolver(this, 6));
    public final Lazy fontSizes = com.bumptech.glide.d_2.F(new ThemeResolver(this, 7));
    /**
     * Per-instance memo keyed by ThemeColorKey and holding InfoProperty values. resolveValue,
     * getColor, getCachedColor and getFont all write to it, so one key may hold a raw value, a
     * colour Integer or a font Pair. Readers ask for the type they need (getInteger, or getAs with
     * Pair) and treat a null answer as a miss.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    // Properties whose redirect is currently being followed.
    private final HashSet redirecting = new HashSet();

    /**
     * Only the context is null-checked; the overrides map and the default theme may be null, and
     * no method in this class reads them directly.
     */
    public CardStyleResolver(ContextNode contextNode, Map map, Theme theme) {
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.context = contextNode;
        this.overrides = map;
        this.defaults = theme;
    }

    /**
     * Compares calendar field 1 (YEAR) and field 6 (DAY_OF_YEAR) with the current time, both in
     * the default time zone. So "same day" means the same local calendar date, not "within 24
     * hours": a time two minutes before midnight is not the same day as one just after it.
     */
    public static boolean isSameDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        return calendar.get(1) == dateCalendar.get(1) && calendar.get(6) == dateCalendar.get(6);
    }

    public ColorLevel getStyleType() {
        return ColorLevel.NONE;
    }

    /**
     * Each flag getter returns a fixed default when getBoolean yields null. The default is false
     * for this flag and for the full-span, shadow, upper-case and lower-case flags, and true for
     * every show* flag.
     */
    public boolean isOmitEdgePadding() {
        Boolean value = getBoolean(ThemeColorKey.OMIT_EDGE_PADDING);
        if (value != null) {
            return value;
        }
        return false;
    }

    public ColorLevel getFallbackType() {
        return null;
    }

    public boolean isPreferFullSpan() {
        Boolean value = getBoolean(ThemeColorKey.PREFER_FULL_SPAN);
        if (value != null) {
            return value;
        }
        return false;
    }

    public int getPreferredColumnSpan() {
        // Falls back to 1 when the resolved value gives no Integer. There is no range check, so 0
        // or a negative span is passed through.
        Integer span = resolveValue(ThemeColorKey.PREFERRED_COLUMN_SPAN).getInteger();
        if (span == null) {
            return 1;
        }
        return span.intValue();
    }

    public int getSeparatorColor() {
        return getColor(ThemeColorKey.SEPARATOR_COLOR);
    }

    public boolean isShadowEnabled() {
        Boolean value = getBoolean(ThemeColorKey.SHADOW_ENABLED);
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * Because the show* flags default to true, a part is hidden only when the theme sets its flag
     * to false explicitly.
     */
    public boolean isShowAuthor() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_AUTHOR);
        if (value != null) {
            return value;
        }
        return true;
    }

    public boolean isShowBody() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_BODY);
        if (value != null) {
            return value;
        }
        return true;
    }

    public boolean isShowDate() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_DATE);
        if (value != null) {
            return value;
        }
        return true;
    }

    public boolean isShowMeta() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_META);
        if (value != null) {
            return value;
        }
        return true;
    }

    public boolean isShowSeparator() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_SEPARATOR);
        if (value != null) {
            return value;
        }
        return true;
    }

    public boolean isShowTitle() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_TITLE);
        if (value != null) {
            return value;
        }
        return true;
    }

    public final CellPadding getSpacing() {
        return (CellPadding) this.spacing.getValue();
    }

    public final String getString(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Null means unset to callers such as formatDate and getFontFamily, which then choose
        // their own fallback pattern or family.
        return (String) resolveValue(property).getAs(String.class, true);
    }

    // getString, getBoolean, getFloat and resolveTextStyle under the other names their callers use.
    public final String getString2(ThemeColorKey property) { return getString(property); }
    public final String getStringValue(ThemeColorKey property) { return getString(property); }
    public final Boolean getBoolean2(ThemeColorKey property) { return getBoolean(property); }
    public final Boolean getBooleanValue(ThemeColorKey property) { return getBoolean(property); }
    public final Float getFloatValue(ThemeColorKey property) { return getFloat(property); }
    public TextStyle getTextStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final TextStyle textStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final TextStyle createTextStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final TextStyle getFontStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final TextStyle resolveStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final TextStyle resolveFont(ThemeColorKey fontProperty, ThemeColorKey colorProperty) { return resolveTextStyle(fontProperty, colorProperty); }
    public final Pair resolveFont(ThemeColorKey property) { return getFont(property); }
    public final Boolean getFlag(ThemeColorKey property) { return getBoolean(property); }
    public final int color(ThemeColorKey property) { return getColor(property); }
    public final int getColorInt(ThemeColorKey property) { return getColor(property); }
    public final int getColorStyle(ThemeColorKey property) { return getColor(property); }
    public final Integer getIntValue(ThemeColorKey property) { return getInteger(property); }
    public final Integer getIntegerStyle(ThemeColorKey property) { return getInteger(property); }
    public final InfoProperty getProperty(ThemeColorKey property) { return resolveValue(property); }
    public final InfoProperty getRawValue(ThemeColorKey property) { return resolveValue(property); }
    public final InfoProperty getParameter(ThemeColorKey property) { return resolveValue(property); }

    public final List getList(ThemeColorKey property) {
        return (List) resolveValue(property).getAs(List.class, true);
    }

    public int getTextBackgroundColor() {
        return getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
    }

    /**
     * Font and colour come from two independent keys, so a style can pair any font with any colour
     * key; getAccentTextStyle, for example, pairs the body font with THEME_COLOR. getFont and
     * getColor cache each half under its own key.
     */
    public final TextStyle resolveTextStyle(ThemeColorKey fontProperty, ThemeColorKey colorProperty) {
        Intrinsics.checkNotNullParameter(fontProperty, "fontProperty");
        Intrinsics.checkNotNullParameter(colorProperty, "colorProperty");
        Pair pair = getFont(fontProperty);
        Typeface typeface = (Typeface) pair.getFirst();
        float size = ((Number) pair.getSecond()).floatValue();
        return new TextStyle(typeface, getColor(colorProperty), size);
    }

    /**
     * The Theme (ThemeResolver kind 2) that resolveValue, getColor and getFontFamily read when the
     * values map gives no answer.
     */
    public final Theme getStyleSource() {
        return (Theme) this.styleSource.getValue();
    }

    public TextStyle getTextStyle() { return resolveTextStyle(ThemeColorKey.FONT, ThemeColorKey.TEXT_COLOR); }
    public TextStyle getTitleStyle() { return getTitleTextStyle(); }
    public CellPadding getCellPadding() { return getSpacing(); }
    public CellPadding getSpacingResolver() { return getSpacing(); }
    public CellPadding getPadding() { return getSpacing(); }
    // The case, separator, elevation and subtitle members the cell bindings call on any style, under the
    // names BylineStyle/SearchResultCell spell them: title/subtitle (summary) cases are the title/body
    // case keys, the separator (divider) is SHOW_SEPARATOR, elevation (shadow) is the shadow flag, the
    // subtitle style is the body style.
    public boolean isTitleUpperCase() { return isUpperCaseTitle(); }
    public boolean isTitleUppercase() { return isUpperCaseTitle(); }
    public boolean isTitleAllCaps() { return isUpperCaseTitle(); }
    public boolean isTitleLowerCase() { return isLowerCaseTitle(); }
    public boolean isSubtitleUpperCase() { return isUpperCaseBody(); }
    public boolean isSubtitleAllCaps() { return isUpperCaseBody(); }
    public boolean isSummaryAllCaps() { return isUpperCaseBody(); }
    public boolean isSubtitleLowerCase() { return isLowerCaseBody(); }
    public boolean isSeparatorEnabled() { return isShowSeparator(); }
    public boolean isSeparatorVisible() { return isShowSeparator(); }
    public boolean isDividerVisible() { return isShowSeparator(); }
    public boolean showsDivider() { return isShowSeparator(); }
    public boolean isElevated() { return isShadowEnabled(); }
    public boolean hasElevation() { return isShadowEnabled(); }
    public boolean hasShadow() { return isShadowEnabled(); }
    public boolean isShowShadow() { return isShadowEnabled(); }
    // The elevation the bindings set from a style: 6 when the shadow is on, else 0 (as
    // ItemCardBinding computes it from isElevated()).
    public int getElevation() { return isShadowEnabled() ? 6 : 0; }
    public TextStyle getSubtitleStyle() { return getBodyTextStyle(); }
    /** The secondary text style the bindings read on any style: the body style, as most styles that declare it return (EventTicket, SearchResultCell, MagazineLayoutConfig, ArticleCardItem). */
    public TextStyle getSecondaryTextStyle() { return getBodyTextStyle(); }
    /** The primary text style the bindings read on any style (CollapsingGridBinding2): the title style, as BoxLayout, AuthorLayout and SearchResultCell give it. */
    public TextStyle getPrimaryTextStyle() { return getTitleTextStyle(); }

    public TextStyle getTitleTextStyle() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    public final boolean isUpperCaseBody() {
        Boolean value = getBoolean(ThemeColorKey.UPPER_CASE_BODY);
        if (value != null) {
            return value;
        }
        return false;
    }

    public boolean isUpperCaseDate() {
        Boolean value = getBoolean(ThemeColorKey.UPPER_CASE_DATE);
        if (value != null) {
            return value;
        }
        return false;
    }

    public boolean isUpperCaseMeta() {
        Boolean value = getBoolean(ThemeColorKey.UPPER_CASE_META);
        if (value != null) {
            return value;
        }
        return false;
    }

    public boolean isUpperCaseTitle() {
        Boolean value = getBoolean(ThemeColorKey.UPPER_CASE_TITLE);
        if (value != null) {
            return value;
        }
        return false;
    }

    /**
     * Works in two stages. First the property's key string is looked up in the values map, with a
     * missing result counting as absent. Failing that, the style-source Theme is read under the
     * alias from propertyAliases, or under the property itself. The result is never null but can
     * wrap null. This method writes cache but never reads it, so every call recomputes and
     * refreshes the entry that getColor and getCachedColor later read.
     */
    public final InfoProperty resolveValue(ThemeColorKey property) {
        InfoProperty infoProperty;
        ThemeColorKey target = null;
        Intrinsics.checkNotNullParameter(property, "property");
        Map map = (Map) this.values.getValue();
        if (map == null || (infoProperty = ConditionKeys.lookup(property.key, map, true)).isMissing()) {
            infoProperty = null;
        }
        LinkedHashMap linkedHashMap = this.cache;
        if (infoProperty != null) {
            // A string value may name another property whose value is used instead.
            String string = (String) infoProperty.getAs(String.class, false);
            // A string that names another property redirects to it, so chains are followed through
            // recursion; a self-reference or a property already on the chain stops the redirect.
            if (string != null) {
                target = PluginFactory.findPluginType(string);
            }
            // Example: A's value names B and B's value names A. Resolving A marks A and resolves
            // B; B's target A is already marked, so B caches and returns its own value, the string
            // naming A, and A gets that same result. A value naming its own property stops at
            // once.
            if (target != null && target != property && !this.redirecting.contains(target)) {
                this.redirecting.add(property);
                try {
                    // Whatever the target resolves to is returned without being cached under this
                    // property.
                    return resolveValue(target);
                } finally {
                    // The finally clears the mark even if the nested lookup throws, so a failed
                    // redirect doesn't block later redirects to this property.
                    this.redirecting.remove(property);
                }
            }
            linkedHashMap.put(property, infoProperty);
            return infoProperty;
        }
        Theme styleSource = getStyleSource();
        Map aliases = (Map) this.propertyAliases.getValue();
        ThemeColorKey alias;
        if (aliases == null || (alias = (ThemeColorKey) aliases.get(property)) == null) {
            alias = property;
        }
        Object value = styleSource.getValue(alias);
        // Only non-null theme values are cached; an unset property still returns an InfoProperty,
        // wrapping null.
        if (value != null) {
            linkedHashMap.put(property, new InfoProperty(value));
        }
        return new InfoProperty(value);
    }

    public Map getDefaultFonts() {
        return null;
    }

    public Map getDefaultColors() {
        return null;
    }

    // The lazy font sizes and property aliases read these two (ThemeResolver 7 and 6).
    public final Map getFontValues() { return getDefaultFonts(); }
    public final Map getColorValues() { return getDefaultColors(); }

    /**
     * Pattern choice: today's pattern when it is set and the date is today. Otherwise, if the
     * more-than-a-year-ago pattern is set, it is kept only for dates in another calendar year, and
     * same-year dates use DATE_FORMAT; if it isn't set, DATE_FORMAT is used. A pattern key left
     * unset ends in the built-in patterns.
     */
    public final String formatDate(Date date) {
        String pattern;
        Intrinsics.checkNotNullParameter(date, "date");
        String todayPattern = getString(ThemeColorKey.DATE_FORMAT_FOR_TODAY);
        if (todayPattern == null || !isSameDay(date)) {
            String otherPattern = getString(ThemeColorKey.DATE_FORMAT_MORE_THAN_A_YEAR_AGO);
            if (otherPattern != null) {
                Calendar calendar = Calendar.getInstance();
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(date);
                // Field 1 is YEAR, so the comparison is by calendar year. A date eleven months
                // back in the same year gets DATE_FORMAT, while one from the last days of the
                // previous year gets the other pattern, as does any date in a later year.
                if (calendar.get(1) == dateCalendar.get(1)) {
                    otherPattern = getString(ThemeColorKey.DATE_FORMAT);
                }
            } else {
                otherPattern = getString(ThemeColorKey.DATE_FORMAT);
            }
            pattern = otherPattern;
        } else {
            pattern = todayPattern;
        }
        if (pattern == null) {
            // Built-in fallback: hours and minutes in 24-hour form for today, otherwise day, full
            // month name and four-digit year.
            pattern = isSameDay(date) ? "HH:mm" : "dd MMMM yyyy";
        }
        // The second constructor argument comes from the channel data, so month names follow the
        // channel rather than the device default. SimpleDateFormat isn't thread-safe, and building
        // a new one per call keeps calls independent.
        String format = new SimpleDateFormat(pattern, this.context.getChannelData().formatDate()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final TextStyle getAuthorTextStyle() {
        return resolveTextStyle(ThemeColorKey.AUTHOR_FONT, ThemeColorKey.AUTHOR_TEXT_COLOR);
    }

    public int getBackgroundColor() {
        return getColor(ThemeColorKey.BACKGROUND_COLOR);
    }

    /**
     * Keeps only the title typeface: the resolved size is read and discarded, the colour is -1
     * (0xFFFFFFFF, opaque white) and the size is fixed at 10. The getFont call still caches the
     * title font pair.
     */
    public final TextStyle getFallbackTitleStyle() {
        Pair pair = getFont(ThemeColorKey.TITLE_FONT);
        Typeface typeface = (Typeface) pair.getFirst();
        ((Number) pair.getSecond()).floatValue();
        return new TextStyle(typeface, -1, 10.0F);
    }

    public TextStyle getBodyTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.BODY_TEXT_COLOR);
    }

    public final Boolean getBoolean(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return (Boolean) resolveValue(property).getAs(Boolean.class, true);
    }

    /**
     * Sources, in order: getCachedColor (the cache, then the resolved value parsed as a colour);
     * then the Theme's colors map under the alias, whose Integer entries are used as they are;
     * then the Theme's raw value under the alias, turned into a colour string by FilterUtils with
     * the locale's RTL flag and parsed. A successful parse is written back into the Theme's colors
     * map. Whatever colour results, the yellow fallback included, is put in cache, so later calls
     * on this resolver return it without retrying.
     */
    public final int getColor(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Integer cachedColor = getCachedColor(property);
        if (cachedColor != null) {
            return cachedColor.intValue();
        }
        Theme styleSource = getStyleSource();
        Map aliases = (Map) this.propertyAliases.getValue();
        ThemeColorKey alias = aliases != null ? (ThemeColorKey) aliases.get(property) : null;
        if (alias == null) {
            alias = property;
        }
        boolean rtl = this.context.getLocaleSettings().rtl;
        LinkedHashMap colors = styleSource.colors;
        Object stored = colors.get(alias);
        Integer parsed = null;
        Integer storedColor = stored instanceof Integer ? (Integer) stored : null;
        int color;
        if (storedColor != null) {
            color = storedColor;
        } else {
            Object value = styleSource.getValue(alias);
            String colorString = FilterUtils.getColorString(new InfoProperty(value), rtl);
            if (colorString != null && colorString.length() != 0) {
                // Color.parseColor throws IllegalArgumentException for an unknown name or a
                // malformed hex string; the catch leaves parsed null, so the yellow fallback
                // applies.
                try {
                    parsed = Color.parseColor(colorString);
                } catch (Throwable ignored) {
                }
                if (value != null && parsed != null) {
                    // The parsed colour goes into the Theme's own colors map, where any later
                    // getColor reading that Theme under the same alias finds it as an Integer.
                    colors.put(alias, parsed);
                    color = parsed;
                } else {
                    // Unresolvable colors fall back to opaque yellow (0xFFFFFF00).
                    color = -256;
                }
            } else {
                color = -256;
            }
        }
        this.cache.put(property, new InfoProperty(color));
        return color;
    }

    /**
     * Unlike getColor, it returns null instead of a fallback and never reads the Theme's colors
     * map. A failed or empty parse isn't cached, so it is retried on every call. The gradient
     * getters rely on that null to supply their own defaults.
     */
    public final Integer getCachedColor(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        LinkedHashMap linkedHashMap = this.cache;
        InfoProperty infoProperty = (InfoProperty) linkedHashMap.get(property);
        Integer cached = infoProperty != null ? infoProperty.getInteger() : null;
        if (cached != null) {
            return cached;
        }
        String colorString = FilterUtils.getColorString(resolveValue(property), this.context.getLocaleSettings().rtl);
        if (colorString != null && colorString.length() != 0) {
            Integer parsed = null;
            try {
                parsed = Color.parseColor(colorString);
            } catch (Throwable ignored) {
            }
            if (parsed != null) {
                linkedHashMap.put(property, new InfoProperty(parsed));
                return parsed;
            }
        }
        return null;
    }

    public ColorLevel getParentType() {
        return null;
    }

    public int getLineCount() {
        return ((Number) this.lineCount.getValue()).intValue();
    }

    public final TextStyle getDateTextStyle() {
        return resolveTextStyle(ThemeColorKey.DATE_FONT, ThemeColorKey.DATE_TEXT_COLOR);
    }

    public final Float getFloat(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return resolveValue(property).getFloat();
    }

    /**
     * Size selection: when the fontSizes table (ThemeResolver kind 7) has an entry for the
     * property, its size for the current fontSizeLevel is used, or 32 if that level is missing.
     * Otherwise FontSizes.DEFAULT_SIZES is used the same way, with 16 when it has no entry for the
     * property. So a property in neither table gets 16, while one whose table lacks the level gets
     * 32.
     */
    public final Pair getFont(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        LinkedHashMap linkedHashMap = this.cache;
        InfoProperty cached = (InfoProperty) linkedHashMap.get(property);
        Pair cachedFont = cached != null ? (Pair) cached.getAs(Pair.class, true) : null;
        if (cachedFont != null) {
            return cachedFont;
        }
        String fontFamily = getFontFamily(property);
        Map sizesByProperty = (Map) this.fontSizes.getValue();
        float size = 32.0F;
        FontSizes propertySizes;
        if (sizesByProperty != null && (propertySizes = (FontSizes) sizesByProperty.get(property)) != null) {
            FontSize fontSize = (FontSize) this.fontSizeLevel.getValue();
            Intrinsics.checkNotNullParameter(fontSize, "fontSize");
            Float value = (Float) ((Map) propertySizes.sizes).get(fontSize);
            if (value != null) {
                size = value;
            }
        } else {
            FontSize fontSize = (FontSize) this.fontSizeLevel.getValue();
            Intrinsics.checkNotNullParameter(fontSize, "size");
            FontSizes defaultSizes = (FontSizes) ((Map) FontSizes.DEFAULT_SIZES).get(property);
            if (defaultSizes != null) {
                Float value = (Float) ((Map) defaultSizes.sizes).get(fontSize);
                if (value != null) {
                    size = value;
                }
            } else {
                size = 16.0F;
            }
        }
        // The family name is looked up in the font registry reached through the root context's
        // services. An unknown family falls back to Typeface.DEFAULT but keeps the computed size.
        Typeface typeface = (Typeface) ((FontRegistry) ((AppServices) this.context.getRootContext().source.services).accountManager.fontRegistry).typefaces.get(fontFamily);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        Pair font = new Pair(typeface, Float.valueOf(size));
        // Cached under the font property, so later theme changes to this font's family or size
        // aren't seen by this resolver.
        linkedHashMap.put(property, new InfoProperty(font));
        return font;
    }

    /**
     * Order: the resolved string, then the style-source Theme's raw value under the property
     * itself (without alias), then Arial. getFont maps a family missing from the registry to
     * Typeface.DEFAULT.
     */
    public final String getFontFamily(ThemeColorKey property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String string = getString(property);
        if (string != null) {
            return string;
        }
        Theme styleSource = getStyleSource();
        Object value = styleSource.getValue(property);
        return value instanceof String ? (String) value : "Arial";
    }

    // getGradientDirection, under the name the bindings call.
    public final GradientStyle getGradientStyle() { return getGradientDirection(); }

    /**
     * An unset string, or one GradientStyleParser can't parse, gives DOWN.
     */
    public GradientStyle getGradientDirection() {
        String string = getString(ThemeColorKey.GRADIENT_DIRECTION);
        if (string != null) {
            GradientStyle direction = GradientStyleParser.parse(string);
            if (direction != null) {
                return direction;
            }
        }
        return GradientStyle.DOWN;
    }

    /**
     * A missing colour gives 0, fully transparent.
     */
    public Integer getGradientEndColor() {
        Integer cachedColor = getCachedColor(ThemeColorKey.GRADIENT_END_COLOR);
        return Integer.valueOf(cachedColor != null ? cachedColor.intValue() : 0);
    }

    public Integer getGradientStartColor() {
        Integer cachedColor = getCachedColor(ThemeColorKey.GRADIENT_START_COLOR);
        // The default #A6000000 is black at alpha 0xA6, which is 166 of 255 or about 65% opaque.
        return Integer.valueOf(cachedColor != null ? cachedColor.intValue() : Color.parseColor("#A6000000"));
    }

    public final Integer getInteger(ThemeColorKey property) {
        return resolveValue(property).asInteger();
    }

    public final boolean isLowerCaseBody() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_BODY);
        if (value != null) {
            return value;
        }
        return false;
    }

    public final boolean isLowerCaseDate() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_DATE);
        if (value != null) {
            return value;
        }
        return false;
    }

    public final boolean isLowerCaseMeta() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_META);
        if (value != null) {
            return value;
        }
        return false;
    }

    public final boolean isLowerCaseTitle() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_TITLE);
        if (value != null) {
            return value;
        }
        return false;
    }

    public final TextStyle getMetaTextStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }

    public Float getMinimumWidth() {
        return getFloat(ThemeColorKey.MINIMUM_WIDTH);
    }

    /**
     * The corner radius: the lazy named lineCount holds ThemeResolver kind 4, the CORNER_RADIUS
     * lookup (ItemCardBadgeBinding reads getLineCount() as the card corner radius).
     */
    public int getCornerRadius() {
        return getLineCount();
    }

    /** The image corner radius in dp under the name the row bindings read it (DateRowBinding, ArticleDateBinding2 pass it to bindImageTransition as cornerRadiusDp). */
    public int getImageSize() {
        return getCornerRadius();
    }

    /** The body text style under the name the item bindings read (ItemBindingImpl, ArticleHeaderBinding). */
    public TextStyle getBodyStyle() {
        return getBodyTextStyle();
    }

    /**
     * The title and subtitle lower-case flags under the names the bindings read (ListItemBinding2,
     * ItemBindingImpl and LoginButtonsBindingImpl hand them to setTextWithCase as its lower-case flag).
     */
    public boolean isTitleHtml() { return isLowerCaseTitle(); }
    public boolean isSubtitleHtml() { return isLowerCaseBody(); }

    /** The accent text (a form's value, ComponentDataBinding): the body font in the theme colour. */
    public TextStyle getAccentTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.THEME_COLOR);
    }

    /** The secondary tint the notification row applies (ItemBindingImpl): the meta text colour. */
    public int getSecondaryColor() {
        return getColor(ThemeColorKey.META_TEXT_COLOR);
    }

    /** The caption line (a notification's date in ItemBindingImpl, a media caption): the date style. */
    public TextStyle getCaptionStyle() {
        return getDateTextStyle();
    }

    /** Header and footer texts (WebPluginBinding): the header font and the footer button font. */
    public TextStyle getHeaderTextStyle() {
        return resolveTextStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
    }

    public TextStyle getFooterTextStyle() {
        return resolveTextStyle(ThemeColorKey.FOOTER_BUTTON_FONT, ThemeColorKey.FOOTER_BUTTON_TEXT_COLOR);
    }

    /**
     * The avatar placeholder: a configured fallback image is tried first and chained to the built-in "avatar_fallback";
     * if none is configured or it can't be resolved, only the built-in one is used (the row styles' placeholder).
     */
    public final LocalImageResource resolveAvatarFallback() {
        LocalImageResource builtIn = new LocalImageResource("avatar_fallback", null);
        String name = getString(ThemeColorKey.AVATAR_FALL_BACK);
        if (name != null) {
            LocalImageResource configured = this.context.getChannelData().getLocalImage(name, this.context.getLocaleSettings().locale);
            if (configured != null) {
                return LocalImageResource.withFallback(configured, builtIn);
            }
        }
        return builtIn;
    }
}
