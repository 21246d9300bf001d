package links;

import android.text.util.Linkify;

/**
 * Holder under the name the social post binding reads (LinkUtils.flags, read beside Patterns.WEB_URL and
 * never used). GUESS: Linkify's web-address mask, the link kind that binding highlights.
 */
public final class LinkUtils {
    public static final int flags = Linkify.WEB_URLS;

    private LinkUtils() {
    }
}
