package app.data.sync;

import android.content.res.Resources;
import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.IconType;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;

import java.util.Map;

/**
 * Style of the message rows of a conversation: bubble text styles, the reply preview, footers
 * and the icons drawn in the rows. Colours and fonts come from the channel style; the primary
 * bubble is the own message, the secondary bubble the other participants'.
 */
public final class ConversationViewModel extends CardStyleResolver {
    public final int iconTint;
    public final int iconColor;
    public final int iconSize;
    public final IconType replyIcon = IconType.REPLY;
    public final IconType decorationIcon = IconType.CHECKMARK_SELECTED;
    public final IconType iconType = IconType.CHECKMARK_SELECTED;
    public final IconType icon = IconType.FILE_OTHER;

    public ConversationViewModel(ContextNode context, Map params) {
        super(context, params, null);
        this.iconTint = getColor(ThemeColorKey.ICON_COLOR);
        this.iconColor = getColor(ThemeColorKey.ICON_COLOR);
        this.iconSize = dp(16);
    }

    private static int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }

    public final TextStyle getTextStyle(ThemeColorKey fontKey, ThemeColorKey colorKey) {
        return resolveTextStyle(fontKey, colorKey);
    }

    public final TextStyle getPrimaryBubbleTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR);
    }

    public final TextStyle getSecondaryTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR);
    }

    /** Body text in the other participants' bubble, next to a row drawn in the own bubble. */
    public final TextStyle getAlternateBodyStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_SECONDARY_BUBBLE_TEXT_COLOR);
    }

    /** Body text in the own bubble, next to a row drawn in the other participants' bubble. */
    public final TextStyle getAlternateTextStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR);
    }

    public final TextStyle getReplyTitleStyle() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    public final TextStyle getReplyBodyStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.TEXT_COLOR);
    }

    public final TextStyle getHeaderTextStyle() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    public final TextStyle getTitleStyle() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    public final TextStyle getActionStyle() {
        return resolveTextStyle(ThemeColorKey.BODY_FONT, ThemeColorKey.THEME_COLOR);
    }

    public final TextStyle getFooterStyle() {
        return resolveTextStyle(ThemeColorKey.DATE_FONT, ThemeColorKey.DATE_TEXT_COLOR);
    }

    public final TextStyle getTimeTextStyle() {
        return resolveTextStyle(ThemeColorKey.DATE_FONT, ThemeColorKey.DATE_TEXT_COLOR);
    }

    public final TextStyle getDetailStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.META_TEXT_COLOR);
    }

    public final LocalImageResource getAvatarPlaceholder() {
        return new LocalImageResource("avatar_fallback", null);
    }

    public final int getPlaceholderColor() {
        return getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
    }

    public final int getImageCornerRadius() {
        return dp(8);
    }

    public final int getImageRadius() {
        return dp(8);
    }
}
