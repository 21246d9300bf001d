package app.egl;

import java.util.Map;

/**
 * Static helpers the media code calls through this holder.
 *
 * resolve and getMediaId read the address of an attachment or artwork map: its "url" entry, the
 * same key the media item factory (ContentTypeResolver.createMediaItem) reads. A map without a
 * "url" string gives null, and the callers then make no item. The second argument is always
 * passed as null by the callers.
 */
public final class IconSet {
    private IconSet() {
    }

    /** The address of a message attachment's data map (MessageMapper's file attachments). */
    public static String resolve(Map data, Object unused) {
        return urlOf(data);
    }

    /** The id of a picked media map (DeferredAction's video items): its address. */
    public static String getMediaId(Map data, Object unused) {
        return urlOf(data);
    }

    private static String urlOf(Map data) {
        if (data == null) {
            return null;
        }
        return (String) app.conditions.ConditionKeys.lookup("url", data, true).get(String.class, true);
    }
}
