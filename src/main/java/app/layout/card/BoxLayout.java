/*
 * Reads the box's layout settings from the key-value map once, in the constructor, into final
 * fields with fixed fallbacks: width 300, header and footer height 44, four articles and left
 * alignment. It exposes those fields through the CardStyleResolver overrides and supplies the
 * box's default font sizes and colour-key pairs. The trailing accessors hand text styles and
 * upper- or lower-case flags for the header, primary, subtitle and secondary text on to the
 * resolver's title, body and meta lookups. AuthorLayout overrides the defaults, the meta flag and
 * the primary-text members.
 */
package app.layout.card;

import app.channels.ContextNode;

import app.events.StringUtils;

import app.messaging3.MessengerHelper;

import app.style.ColorLevel;
import app.style.CardStyleResolver;
import app.style.FontSizes;
import app.style.HeaderAlign;
import app.style.IconType;
import app.style.TextStyle;
import app.style.ThemeColorKey;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import app.icons.IconLookup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class BoxLayout extends CardStyleResolver {

    /**
     * Constant style type returned by getStyleType; it is the same for every instance.
     */
    @NotNull
    public final ColorLevel boxType = ColorLevel.NIKOS_BOX;
    public final float minWidth;
    public final boolean showDate;
    public final boolean showMeta;
    public final boolean useSocialRows;
    public final int articleCount;
    public final float headerHeight;

    @NotNull
    public final HeaderAlign headerAlign;
    public final float footerHeight;

    @NotNull
    public final TextStyle footerButtonFont;
    public final int footerButtonBackgroundColor;

    /**
     * Every setting is read through the resolver's getters, so the super constructor must receive
     * the map first. Each missing value takes the fallback written beside it: for example, a map
     * without HEADER_HEIGHT gives a headerHeight of 44.0f.
     */
    public BoxLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap, null);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        Float f = getFloat(ThemeColorKey.MINIMUM_WIDTH);
        this.minWidth = f != null ? f : 300.0f;
        Boolean b = getBoolean2(ThemeColorKey.SHOW_DATE);
        this.showDate = b != null ? b : false;
        Boolean b2 = getBoolean2(ThemeColorKey.SHOW_META);
        this.showMeta = b2 != null ? b2 : false;
        Boolean b3 = getBoolean2(ThemeColorKey.USE_SOCIAL_ROWS);
        this.useSocialRows = b3 != null ? b3 : false;
        // A null from toInteger leaves articleCount at 4.
        Integer iValueOf = resolveValue(ThemeColorKey.NUMBER_OF_ARTICLES).toInteger();
        this.articleCount = iValueOf != null ? iValueOf : 4;
        getFloat(ThemeColorKey.ROW_HEIGHT);
        // The right button icon is resolved but not kept.
        String nullIfEmpty = StringUtils.nullIfEmpty(getString2(ThemeColorKey.RIGHT_BUTTON_ICON));
        if (nullIfEmpty != null) {
            if (IconLookup.fromValue(nullIfEmpty) == null) {
                IconLookup lookup = IconType.lookup;
            }
        } else {
            IconLookup lookup2 = IconType.lookup;
        }
        Float f2 = getFloat(ThemeColorKey.HEADER_HEIGHT);
        this.headerHeight = f2 != null ? f2 : 44.0f;
        String string2 = getString2(ThemeColorKey.HEADER_TEXT_ALIGN);
        HeaderAlign alignment = HeaderAlign.LEFT;
        // Both an absent label and one that fromLabel does not recognise (it returns null) leave
        // the header LEFT-aligned.
        if (string2 != null) {
            HeaderAlign headerAlignFromLabel = HeaderAlign.fromLabel(string2);
            alignment = headerAlignFromLabel == null ? HeaderAlign.LEFT : headerAlignFromLabel;
        }
        this.headerAlign = alignment;
        Float f3 = getFloat(ThemeColorKey.FOOTER_HEIGHT);
        this.footerHeight = f3 != null ? f3 : 44.0f;
        // The footer button font is combined with the footer text colour; getDefaultColors pairs
        // both of these keys with title keys.
        this.footerButtonFont = getTextStyle(ThemeColorKey.FOOTER_BUTTON_FONT, ThemeColorKey.FOOTER_BUTTON_TEXT_COLOR);
        this.footerButtonBackgroundColor = getColor(ThemeColorKey.FOOTER_BUTTON_BACKGROUND_COLOR);
    }

    @Override
    @NotNull
    public final ColorLevel getStyleType() {
        return this.boxType;
    }

    @Override
    public final int getTextBackgroundColor() {
        // Fixed at 0 whatever the map holds, so the box reports no text background colour of its
        // own.
        return 0;
    }

    @Override
    public final boolean isShowDate() {
        return this.showDate;
    }

    @Override
    @NotNull
    public Map getDefaultFonts() {
        // Each FontSizes holds three sizes, for example 16/18/22 for the header and 10/12/14 for
        // the meta line. AuthorLayout copies this map and adds its own entry.
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.HEADER_FONT, new FontSizes(16.0f, 18.0f, 22.0f)),
                new Pair(ThemeColorKey.FOOTER_BUTTON_FONT, new FontSizes(12.0f, 14.0f, 16.0f)),
                new Pair(ThemeColorKey.TITLE_FONT, new FontSizes(16.0f, 18.0f, 20.0f)),
                new Pair(ThemeColorKey.BODY_FONT, new FontSizes(12.0f, 14.0f, 16.0f)),
                new Pair(ThemeColorKey.META_FONT, new FontSizes(10.0f, 12.0f, 14.0f))
        );
    }

    @Override
    public boolean isShowMeta() {
        return this.showMeta;
    }

    @Override
    @NotNull
    public Map getDefaultColors() {
        // The values are keys, not colours. The header and the footer button are paired with the
        // title's font and text-colour keys, and the footer button background is paired with
        // TEXT_BACKGROUND_COLOR.
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.HEADER_FONT, ThemeColorKey.TITLE_FONT),
                new Pair(ThemeColorKey.HEADER_TEXT_COLOR, ThemeColorKey.TITLE_TEXT_COLOR),
                new Pair(ThemeColorKey.FOOTER_BUTTON_FONT, ThemeColorKey.TITLE_FONT),
                new Pair(ThemeColorKey.FOOTER_BUTTON_TEXT_COLOR, ThemeColorKey.TITLE_TEXT_COLOR),
                new Pair(ThemeColorKey.FOOTER_BUTTON_BACKGROUND_COLOR, ThemeColorKey.TEXT_BACKGROUND_COLOR)
        );
    }

    @Override
    public final Integer getGradientStartColor() {
        // GRADIENT_START_COLOR takes precedence. BACKGROUND_GRADIENT_START_COLOR is tried only
        // when the first lookup gives null, and null comes back when both are absent.
        Integer cachedColor = getCachedColor(ThemeColorKey.GRADIENT_START_COLOR);
        return cachedColor == null ? getCachedColor(ThemeColorKey.BACKGROUND_GRADIENT_START_COLOR) : cachedColor;
    }

    @Override
    public final Integer getGradientEndColor() {
        // Same two-step lookup as the start colour, for the gradient's end colour.
        Integer cachedColor = getCachedColor(ThemeColorKey.GRADIENT_END_COLOR);
        return cachedColor == null ? getCachedColor(ThemeColorKey.BACKGROUND_GRADIENT_END_COLOR) : cachedColor;
    }

    @Override
    @NotNull
    public final Float getMinimumWidth() {
        // Boxes the minWidth fixed in the constructor; the map is not read again here.
        return Float.valueOf(this.minWidth);
    }

    // Text styles and case rules the box bindings (EpisodeItemBinding, AuthorAvatarBinding) read,
    // handing on to the fonts this style defines: the header is HEADER_FONT, the name (primary
    // text) the title, the subtitle the body, the role (secondary text) the meta line.
    public final TextStyle getHeaderTextStyle() {
        return resolveTextStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
    }

    /**
     * Left non-final so that AuthorLayout can swap the title style for the author style.
     */
    public TextStyle getPrimaryTextStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle getSubtitleTextStyle() {
        return getBodyTextStyle();
    }

    public final TextStyle getSecondaryTextStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }

    /**
     * Overridable for the same reason; AuthorLayout reads UPPER_CASE_AUTHOR here instead.
     */
    public boolean isNameUpperCase() {
        return isUpperCaseTitle();
    }

    public boolean isNameLowerCase() {
        // The upper-case flag comes from the resolver's isUpperCaseTitle, but this lower-case flag
        // is read directly, and a missing LOWER_CASE_TITLE counts as false.
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_TITLE);
        return value != null && value.booleanValue();
    }

    public final boolean isRoleUpperCase() {
        return isUpperCaseMeta();
    }

    public final boolean isRoleLowerCase() {
        // A missing LOWER_CASE_META counts as false, as does a missing LOWER_CASE_BODY below.
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_META);
        return value != null && value.booleanValue();
    }

    public final boolean isSubtitleUpperCase() {
        return isUpperCaseBody();
    }

    public final boolean isSubtitleLowerCase() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_BODY);
        return value != null && value.booleanValue();
    }

    public final boolean isSeparatorVisible() {
        return isShowSeparator();
    }

    /**
     * The header case follows the title keys (getDefaultColors maps the header font and colour to
     * the title's), and the header is end-aligned when "headerTextAlign" is right (the bindings set
     * Gravity.END from it).
     */
    public final boolean isHeaderUpperCase() {
        return isUpperCaseTitle();
    }

    public final boolean isHeaderLowerCase() {
        return isLowerCaseTitle();
    }

    public final boolean isEndAligned() {
        // Only RIGHT gives true; LEFT, the fallback, and any other alignment give false.
        return this.headerAlign == HeaderAlign.RIGHT;
    }

    /** The image corner radius in dp, which EpisodeItemBinding hands to loadImageUrl. */
    public final int getImageMode() {
        return getCornerRadius();
    }

    /** The header's text style (HEADER_FONT in HEADER_TEXT_COLOR) under the name ArticleBoxStyle reads. */
    public final TextStyle getHeaderFont() {
        return getHeaderTextStyle();
    }

    /** Whether the box draws the separator under its header (isShowSeparator), as ArticleBoxStyle asks it. */
    public final boolean showSeparator() {
        return isShowSeparator();
    }
}
