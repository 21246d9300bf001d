package app.article4;

import app.playservices.ProviderFactory;

/**
 * The app's local URL schemes in the article web view, in ordinal order as the switches over them
 * read them: WebViewInterceptor.buildResponse (by ordinal), WebViewInterceptor.routeUrl (through
 * MediaTypeSwitchMaps.appConstantsMap, which maps every one of the 11 ordinals), AppNavigator's
 * link handling (ordinals 1, 2 and 5, EnumSwitchMaps). Each constant holds its scheme, which
 * ProviderFactory.findProviderByCode matches against a url's scheme.
 *
 * The schemes the tree writes out are certain: cached image and cached file (ProviderFactory's
 * cachedImageUrl and cachedFileUrl), html resource (the font-face url ValueMapper writes), show
 * image (ImageMediaItem's data-link), local content uri (ImageMediaItem, VideoMediaItem) and action
 * (AgendaItem). The other five schemes are written by the page itself, which the tree lacks: their
 * names are guesses from the parameters their cases read, marked at each constant.
 */
public enum AppConstants {
    /** url, originalWidth, originalHeight: the image file from Glide's cache (buildResponse case 0). */
    CACHED_IMAGE("o4c-cached-image"),
    /** url, title, extension, filename: a link the web view downloads (routeUrl case 2). */
    CACHED_FILE("o4c-cached-file"),
    /**
     * Guess: no switch gives this ordinal a case of its own (routeUrl handles it as a plain link,
     * the navigator leaves it alone like the cached file), so neither its name nor its scheme can be
     * told from the code.
     */
    UNKNOWN("o4c-unknown"),
    /** Guess at the scheme: name and color, an icon drawn as PNG and tinted (buildResponse case 3). */
    ICON("o4c-icon"),
    /** name and type: the page's css, js, font and image assets (buildResponse case 4). */
    HTML_RESOURCE("o4c-html-resource"),
    /** url: shows the image (routeUrl case 1); the navigator opens its url in the browser. */
    SHOW_IMAGE("o4c-show-image"),
    /**
     * Guess at the scheme: link, a plugin link resolved with a fetched "tempt" value and served as
     * an html page around the resolved url (buildResponse case 6).
     */
    LINK("o4c-link"),
    /** uri: a content uri read through the content resolver (buildResponse case 7). */
    LOCAL_CONTENT_URI("o4c-local-content-uri"),
    /** type and id: an action of the page, such as addAgendaItemToCalendar (routeUrl case 3). */
    ACTION("o4c-action"),
    /** Guess at the scheme: url and type, a media item played in its app or in the player (routeUrl case 4). */
    MEDIA("o4c-media"),
    /** Guess at the scheme: the host names the profile that opens (routeUrl case 5). */
    PROFILE("o4c-profile");

    /**
     * The companion of this enum, which R8 merged into ProviderFactory: it builds the cached-file
     * and cached-image links. Its type number is a guess; the companion uses none of
     * ProviderFactory's type-switched roles.
     */
    public static final ProviderFactory providerFactory = new ProviderFactory(0);

    /** The same companion under the name ValueMapper reads it by. */
    public static final ProviderFactory INSTANCE = providerFactory;

    public final String code;

    AppConstants(String code) {
        this.code = code;
    }

    /** The cached-image link (ProviderFactory.cachedImageUrl), as RelatedArticlesCoroutine builds it. */
    public static String buildCachedImageUrl(int originalWidth, String url, int originalHeight) {
        return ProviderFactory.cachedImageUrl(originalWidth, url, originalHeight);
    }

    /** findProviderByCode under the name AppNavigator's link handling (LinkType.fromScheme) calls. */
    public static AppConstants fromScheme(String scheme) {
        return ProviderFactory.findProviderByCode(scheme);
    }

    /** The cached-file link (ProviderFactory.cachedFileUrl) under the name AppNavigator (LinkType.buildDownloadLink) calls. */
    public static String buildDownloadLink(String url, String extension, String title, String filename) {
        return ProviderFactory.cachedFileUrl(url, extension, title, filename);
    }
}
