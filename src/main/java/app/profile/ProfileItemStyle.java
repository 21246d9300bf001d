package app.profile;

import java.util.Map;

import app.channels.ContextNode;
import app.style.LocalImageResource;
import memberstyle.ItemStyle;

/**
 * Style of a birthday row (ProfileItem, bound by ProfileItemBinding2 as its theme): the profile cell's style with the
 * two reads the birthday layout adds.
 */
public class ProfileItemStyle extends ItemStyle {

    public ProfileItemStyle(ContextNode context, Map style) {
        super(context, style);
    }

    /** The spoken text of the selected checkmark: "checked", as the profile cell's Compose checkmark says it. */
    public final String getCheckmarkDescription() {
        return "checked";
    }

    /** The avatar's placeholder image (the profile cell style's avatar placeholder). */
    public final LocalImageResource getImageResource() {
        return getAvatarPlaceholder();
    }
}
