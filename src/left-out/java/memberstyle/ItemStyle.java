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

    public final LocalImageResource getAvatarPlaceholder() {
        return resolveAvatarFallback();
    }

    /** The arrow icon opens the profile. */
    public final String getIconContentDescription() {
        return this.context.getLocalizer().lookup("contentDescriptions.genericOpenDetail");
    }
}
