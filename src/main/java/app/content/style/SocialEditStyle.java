package app.content.style;

import java.util.Map;

import app.style.IconType;
import app.style.ThemeColorKey;
import app.style.LocalImageResource;

import tb.k;

import app.channels.ContextNode;

/**
 * Social style with the editing controls. The icon colour is read once, when the object is
 * constructed.
 */
public final class SocialEditStyle extends SocialStyle {
    public final int iconColor = getColor(ThemeColorKey.ICON_COLOR);
    public final IconType editState = IconType.EDIT;
    public final IconType stopState = IconType.STOP;

    public SocialEditStyle(ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map);
        k.g(contextNode, "context");
    }

    // Case flags and the avatar placeholder the reporter post binding (ArticleCellBinding2) reads;
    // "capitalized" is the binding's lower-case flag, as in setTextWithCase(view, text, upper, lower).
    public final boolean isDateAllCaps() {
        return isUpperCaseDate();
    }

    public final boolean isDateCapitalized() {
        Boolean value = getBoolean(ThemeColorKey.LOWER_CASE_DATE);
        return value != null && value.booleanValue();
    }

    public final boolean isSummaryCapitalized() {
        return isSubtitleLowerCase();
    }

    public final LocalImageResource getAvatarPlaceholder() {
        return getAvatar();
    }
}
