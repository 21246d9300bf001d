package app.layout.card;

import app.channels.ChannelContext;

import app.style.ThemeColorKey;

import app.settings.table.FormStyle;

import fonts.FontSizeFactory;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * List card built on FormStyle rather than ChannelLayout, so it has no channel colour or corner
 * handling.
 */
public final class ListLayout extends FormStyle {

    public final boolean showDate;
    public final boolean showAuthor;

    /**
     * channelContext is dereferenced in the super call before the null check, so a null context
     * fails there first.
     */
    public ListLayout(ChannelContext channelContext, Map keyValueDataMap) {
        super(keyValueDataMap, channelContext.getRootContext());
        Intrinsics.checkNotNullParameter(channelContext, "context");
        this.showDate = true;
        this.showAuthor = true;
    }

    @Override
    @NotNull
    public final Float getMinimumWidth() {
        Float f = getFloat(ThemeColorKey.MINIMUM_WIDTH);
        return f != null ? f : Float.valueOf(300.0f);
    }

    /**
     * Full-span preference is tied to showAuthor, which is always true.
     */
    @Override
    public final boolean isPreferFullSpan() {
        return this.showAuthor;
    }

    @Override
    @NotNull
    public final Map getDefaultFonts() {
        return MapsKt.mapOf(
                new Pair(ThemeColorKey.TITLE_FONT, FontSizeFactory.ofSize(14.0f)),
                new Pair(ThemeColorKey.BODY_FONT, FontSizeFactory.ofSize(12.0f))
        );
    }

    @Override
    @NotNull
    public final Map getDefaultColors() {
        return MapsKt.mapOf(new Pair(ThemeColorKey.BACKGROUND_COLOR, ThemeColorKey.TEXT_BACKGROUND_COLOR));
    }

    /**
     * Always reports zero lines.
     */
    @Override
    public final int getLineCount() {
        return 0;
    }

    @Override
    public final boolean isShadowEnabled() {
        throw null;
    }

    /**
     * Whether the card is raised, as CardItemBinding reads it: fixed true like showDate and
     * showAuthor (isShadowEnabled is never reached on this style).
     */
    public final boolean elevated = true;

    /** Whether the intro and the fourth text line show (CardItemBinding): the showDate flag. */
    public final boolean isTextVisible() {
        return this.showDate;
    }

    /**
     * The upper- and lower-case flags CardItemBinding hands to setTextWithCase for the card's
     * texts: the title case keys.
     */
    public final boolean isRichText() {
        return isUpperCaseTitle();
    }

    public final boolean isCompact() {
        return isLowerCaseTitle();
    }
}
