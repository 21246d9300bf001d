package app.data.sync;

import app.avatar.AvatarStyle;
import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.TextStyle;
import app.style.ThemeColorKey;

import java.util.Map;

/**
 * Style of a chat message row as the Compose row (OriginalMessageItem) reads it: bubble colours and texts through
 * getColor/getTextStyle with the MESSAGE_* keys, and the parts below under the keys the data-binding message row
 * (ConversationViewModel, MessageItemBinding) uses for the same parts.
 */
public class MessageRowStyle extends CardStyleResolver {
    /** The reply button's icon tint: the icon colour, as the data-binding row tints its row icons (iconTint). */
    public final int replyIconColor;

    public MessageRowStyle(ContextNode context, Map style) {
        super(context, style, null);
        this.replyIconColor = getColor(ThemeColorKey.ICON_COLOR);
    }

    /** The time under a bubble: the date font and colour (ConversationViewModel.getTimeTextStyle). */
    public final TextStyle getTimeStyle() {
        return resolveTextStyle(ThemeColorKey.DATE_FONT, ThemeColorKey.DATE_TEXT_COLOR);
    }

    /** The sender's name above a bubble. GUESS: the author font and colour, the message's author being its sender. */
    public final TextStyle getNameStyle() {
        return getAuthorTextStyle();
    }

    /**
     * The reply button's label (and the quote's header, which takes its colour from the text): the body font in the
     * theme colour, as the data-binding row writes its action beside the tinted icon (getActionStyle).
     */
    public final TextStyle getLabelStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.THEME_COLOR);
    }

    /**
     * The text of a message drawn without a bubble. GUESS: the body font and colour, which stand on the row's
     * background as the bubble texts stand on their bubbles.
     */
    public final TextStyle getEmojiStyle() {
        return getBodyTextStyle();
    }

    /** The sender's avatar: the same style map read as an avatar style (fallback image, placeholder colour). */
    public final AvatarStyle getAvatarStyle() {
        return new AvatarStyle(this.context, this.overrides);
    }
}
