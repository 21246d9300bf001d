/*
 * Base style for channel thumbnails. It keeps the channel when the context is a ChannelContext,
 * and it resolves corner placement, corner image, height ratio, shroud and background colour from
 * the key-value map with fixed fallbacks. The background colour prefers the channel's own COLOR
 * info property over the map's BACKGROUND_COLOR. Subclasses change the style and fallback types
 * and the default fonts and colours. The trailing accessors forward the title and body styles,
 * case and visibility flags, shadow and corner radius from the resolver.
 */
package app.layout.card;

import app.style.TextStyle;

import android.graphics.Color;

import app.channels.ChannelContext;
import app.channels.ContextNode;

import app.style.ColorLevel;
import app.style.CardStyleResolver;
import app.style.CellStyle;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;

import com.renmetix.androidcore.engine.database.entity.Channel;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import app.info.InfoKey;

import kotlin.jvm.internal.Intrinsics;

import app.conditions.InfoProperty;

import org.jetbrains.annotations.NotNull;

public class ChannelLayout extends CardStyleResolver {
    /**
     * Null when the context is not a ChannelContext or carries no channel; getBackgroundColor then
     * uses the map value.
     */
    public final Channel channel;

    @NotNull
    public final ColorLevel thumbType = ColorLevel.CHANNEL_THUMB;

    @NotNull
    public final ColorLevel gridType = ColorLevel.CHANNELS_GRID;

    @Override
    @NotNull
    public final ColorLevel getParentType() {
        // getParentType is final, so every subclass reports CHANNELS_GRID.
        return this.gridType;
    }

    public ChannelLayout(@NotNull ContextNode contextNode, Map keyValueDataMap) {
        super(contextNode, keyValueDataMap, null);
        Intrinsics.checkNotNullParameter(contextNode, "context");
        // A plain ContextNode gives a null channel instead of a cast failure.
        ChannelContext contextNode2 = (ChannelContext) (contextNode instanceof ChannelContext ? contextNode : null);
        this.channel = contextNode2 != null ? contextNode2.channel : null;
    }

    @Override
    @NotNull
    public ColorLevel getStyleType() {
        return this.thumbType;
    }

    @Override
    @NotNull
    public Map getDefaultFonts() {
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.ofSize(16.0f)),
                new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.ofSize(12.0f))
        );
    }

    public final CellStyle getCorner() {
        String string2 = getString2(ThemeColorKey.CORNER);
        if (string2 != null) {
            // Linear scan of the CellStyle constants by their string value; the first match wins.
            // An absent CORNER, or a value that matches no constant, gives TOP_LEFT.
            Iterator<CellStyle> entries = Arrays.asList(CellStyle.values()).iterator();
            while (true) {
                if (!entries.hasNext()) {
                    break;
                }
                CellStyle next = entries.next();
                if (Intrinsics.areEqual(next.value, string2)) {
                    return next;
                }
            }
        }
        return CellStyle.TOP_LEFT;
    }

    @Override
    @NotNull
    public Map getDefaultColors() {
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR),
                new Pair(ThemeColorKey.TEXT_BACKGROUND_COLOR, ThemeColorKey.THEME_COLOR),
                new Pair(ThemeColorKey.TITLE_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR),
                new Pair(ThemeColorKey.BODY_TEXT_COLOR, ThemeColorKey.LIGHT_TEXT_COLOR)
        );
    }

    public final LocalImageResource getCornerImage() {
        String string2 = getString2(ThemeColorKey.CORNER_IMAGE);
        if (string2 != null) {
            ContextNode contextNode = context;
            // The image is looked up in the channel data for the current locale; an absent
            // CORNER_IMAGE returns null without touching the channel data.
            return contextNode.getChannelData().imageResource(string2, contextNode.getLocaleSettings().locale);
        }
        return null;
    }

    public final float getHeightRatio() {
        Float f = getFloat(ThemeColorKey.HEIGHT_RATIO);
        // Falls back to 1.0f when HEIGHT_RATIO is unset.
        return f != null ? f : 1.0f;
    }

    /** Whether the card's shroud shows (ContextBadgeBinding): SHOW_SHROUD, a missing value counting as true as the other card bindings read it. */
    public final boolean isShroudEnabled() {
        Boolean value = getBoolean(ThemeColorKey.SHOW_SHROUD);
        return value != null ? value.booleanValue() : true;
    }

    public final int getShroudColor() {
        Integer cachedColor = getCachedColor(ThemeColorKey.SHROUD_COLOR);
        if (cachedColor != null) {
            return cachedColor;
        }
        // The fallback is a translucent black in Android's #AARRGGBB form, with alpha 0x33.
        return Color.parseColor("#33000000");
    }

    @Override
    public final int getBackgroundColor() {
        Integer iValueOf;
        InfoProperty infoProperty;
        Channel channel = this.channel;
        // Reads the channel's COLOR info property as a string; a missing channel or property gives
        // null.
        String str = (channel == null || (infoProperty = channel.getInfoProperty(InfoKey.COLOR)) == null) ? null : (String) infoProperty.getValue(String.class, true);
        // Color.parseColor throws on an unparseable string. Catching it makes a malformed channel
        // colour fall back to BACKGROUND_COLOR instead of failing the lookup.
        try {
            iValueOf = str != null ? Integer.valueOf(Color.parseColor(str)) : null;
        } catch (Throwable unused) {
            iValueOf = null;
        }
        return iValueOf != null ? iValueOf : getColor(ThemeColorKey.BACKGROUND_COLOR);
    }

    /**
     * A missing USE_ARTICLE_IMAGE counts as true here; IconThumbSimpleLayout overrides this to
     * default to false.
     */
    public boolean shouldUseArticleImage() {
        Boolean b = getBoolean2(ThemeColorKey.USE_ARTICLE_IMAGE);
        if (b != null) {
            return b;
        }
        return true;
    }

    // Members the channel thumb binding (ContextBadgeBinding) reads, handing on to the two fonts
    // this style defines: the message is the title line, the description the body line.
    public final TextStyle getMessageStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle getDescriptionStyle() {
        return getBodyTextStyle();
    }

    public final boolean isMessageAllCaps() {
        return isUpperCaseTitle();
    }

    public final boolean isDescriptionAllCaps() {
        return isUpperCaseBody();
    }

    public final boolean isShowMessage() {
        return isShowTitle();
    }

    public final boolean isDescriptionVisible() {
        return isShowBody();
    }

    public final boolean hasElevation() {
        return isShadowEnabled();
    }

    public final int getCardCornerRadius() {
        return getCornerRadius();
    }
}
