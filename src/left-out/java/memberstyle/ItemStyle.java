package memberstyle;

import java.util.Map;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;
import app.style.ThemeColorKey;

/**
 * Style of a profile (member) cell, bound with the cell by ItemBindingImpl's profile variant: the
 * card style keys, the avatar placeholder and the spoken text of the cell's open-detail icon.
 */
public class ItemStyle extends CardStyleResolver {

    public ItemStyle(ContextNode context, Map style) {
        super(context, style, null);
    }

    /**
     * A configured fallback image is tried first and chained to the built-in "avatar_fallback"; if
     * none is configured or it can't be resolved, only the built-in one is used.
     */
    public final LocalImageResource getAvatarPlaceholder() {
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

    /** The arrow icon opens the profile. */
    public final String getIconContentDescription() {
        return this.context.getLocalizer().lookup("contentDescriptions.genericOpenDetail");
    }
}
