package app.avatar;

import app.channels.ContextNode;
import app.style.CardStyleResolver;
import app.style.LocalImageResource;

import java.util.Map;

/**
 * Style of a profile avatar (the channel rows' avatar cell, ChannelRowBinding layout 3, and the message row's
 * Avatar): the image shown when a profile has no picture and, through getColor(TEXT_BACKGROUND_COLOR), the
 * colour behind it.
 */
public class AvatarStyle extends CardStyleResolver {
    public AvatarStyle(ContextNode context, Map style) {
        super(context, style, null);
    }

    /** The fallback avatar: the style's AVATAR_FALL_BACK image, else the built-in "avatar_fallback". */
    public final LocalImageResource getImage() {
        return resolveAvatarFallback();
    }
}
