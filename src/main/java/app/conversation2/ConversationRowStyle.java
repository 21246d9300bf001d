package app.conversation2;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;

/**
 * Style of the messenger's conversation rows (the 1:1, group and broadcast cells): the card style
 * keys read under the names the conversation row bindings use. The avatar is loaded round, with
 * the style's corner radius, and falls back to the built-in "avatar_fallback" image.
 */
public class ConversationRowStyle extends CardStyleResolver {
    /** Corner radius handed to the avatar image load. */
    public final int cornerRadius;
    /** The avatar is cropped to fill its round frame. */
    public final boolean circular;

    public ConversationRowStyle(ContextNode context, Map style) {
        super(context, style, null);
        this.cornerRadius = getCornerRadius();
        this.circular = true;
    }

    /** The subtitle (latest message) takes the body case keys. */
    public final boolean isLowerCaseSubtitle() {
        return isLowerCaseBody();
    }

    public final boolean isUpperCaseSubtitle() {
        return isUpperCaseBody();
    }

    /** The caption (the latest message) takes the body case keys. */
    public final boolean isCaptionAllCaps() {
        return isUpperCaseBody();
    }

    public final boolean isCaptionSmallCaps() {
        return isLowerCaseBody();
    }

    /** Small-caps titles are the lower-case title key. */
    public final boolean isTitleSmallCaps() {
        return isLowerCaseTitle();
    }

    public final LocalImageResource getPlaceholderImage() {
        return resolveAvatarFallback();
    }

    /** The name of a configured image, read as a string key. */
    public final String getImageKey(ThemeColorKey property) {
        return getString(property);
    }

    /** The conversation's name uses the title font and colour. */
    public final TextStyle getProfileStyle() {
        return getTitleTextStyle();
    }

    public final TextStyle titleTextStyle() {
        return getTitleTextStyle();
    }

    /** The latest message text uses the body font and colour. */
    public final TextStyle messageTextStyle() {
        return getBodyTextStyle();
    }

    /** The time label of the latest message uses the date font and colour. */
    public final TextStyle labelTextStyle() {
        return getDateTextStyle();
    }

    public final TextStyle metaTextStyle() {
        return getMetaTextStyle();
    }

    /** The unread-count badge: meta font in the light text colour, on the theme colour. */
    public final TextStyle getBadgeStyle() {
        return resolveTextStyle(ThemeColorKey.META_FONT, ThemeColorKey.LIGHT_TEXT_COLOR);
    }

    /** The footer of a broadcast row uses the meta font and colour. */
    public final TextStyle getFooterStyle() {
        return getMetaTextStyle();
    }

    /**
     * The 1:1 row hands these four to ViewUtils.setTextWithCase as its upper- and lower-case flags:
     * the title follows the title case keys, the latest message the body case keys.
     */
    public final boolean isTitleHtml() {
        return isUpperCaseTitle();
    }

    public final boolean isTitleLinked() {
        return isLowerCaseTitle();
    }

    public final boolean isMessageHtml() {
        return isUpperCaseBody();
    }

    public final boolean isMessageLinked() {
        return isLowerCaseBody();
    }
}
