package memberstyle;

import java.util.Map;

import app.channels.ContextNode;
import app.profiles.ProfileField;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.TextStyle;
import app.style.ThemeColorKey;

/**
 * Style of a profile (member) cell, bound with the cell by ItemBindingImpl's profile variant: the
 * card style keys, the avatar placeholder and the spoken text of the cell's open-detail icon.
 */
public class ItemStyle extends CardStyleResolver {

    public ItemStyle(ContextNode context, Map style) {
        super(context, style, null);
    }

    public final LocalImageResource getAvatarPlaceholder() {
        return resolveAvatarFallback();
    }

    /** The arrow icon opens the profile. */
    public final String getIconContentDescription() {
        return this.context.getLocalizer().lookup("contentDescriptions.genericOpenDetail");
    }

    /**
     * The profile field the cell shows under the name (the style's "subtitleField", as the profile detail reads it),
     * or null when the style names none or no known field.
     */
    public final ProfileField getPolicy() {
        String key = getString(ThemeColorKey.SUBTITLE_FIELD);
        if (key == null) {
            return null;
        }
        for (ProfileField field : ProfileField.values()) {
            if (field.key.equals(key)) {
                return field;
            }
        }
        return null;
    }

    /** The name's text style: the title font in the title text colour. */
    public final TextStyle titleFont() {
        return resolveTextStyle(ThemeColorKey.TITLE_FONT, ThemeColorKey.TITLE_TEXT_COLOR);
    }

    /** The subtitle's text style: the subtitle font in the text colour. */
    public final TextStyle subtitleFont() {
        return resolveTextStyle(ThemeColorKey.SUBTITLE_FONT, ThemeColorKey.TEXT_COLOR);
    }
}
