package app.playservices;

import app.article4.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * One class serves several unrelated factory and helper roles; the roles nothing in this version builds or calls
 * (createComponent and the library helpers) are in ProviderFactoryOtherVersionKinds.java.
 */
public  final class ProviderFactory
        extends Object
{

    public final int type;

    public static ProviderFactory INSTANCE;

    public ProviderFactory(int id) {
        super();
        this.type = id;
    }

    public static String cachedFileUrl(String url, String extension, String title, String filename) {
        ProviderFactory companion = AppConstants.providerFactory;
        // Title, extension and filename are appended only when non-null and non-empty, in that
        // order; the url is appended as given, with no escaping.
        String result = "o4c-cached-file://?url=".concat(url);
        if (title == null || title.length() == 0) {
            title = null;
        }
        if (title != null) {
            result = result + "&title=" + title;
        }
        if (extension != null && extension.length() != 0) {
            result = result + "&extension=" + extension;
        }
        return filename != null && filename.length() != 0 ? result + "&filename=" + filename : result;
    }

    public static String cachedImageUrl(int originalWidth, String url, int originalHeight) {
        ProviderFactory companion = AppConstants.providerFactory;
        // Both dimensions are always written, even when zero.
        return "o4c-cached-image://?url=" + url + "&originalWidth=" + originalWidth + "&originalHeight=" + originalHeight;
    }

    /** cachedFileUrl as the media items call it on the companion (AppConstants.providerFactory). */
    public String buildCachedFileUrl(String url, String extension, String title, String filename) {
        return cachedFileUrl(url, extension, title, filename);
    }

    /** cachedImageUrl as the media items call it on the companion (AppConstants.providerFactory). */
    public String buildCachedImageUrl(int originalWidth, String url, int originalHeight) {
        return cachedImageUrl(originalWidth, url, originalHeight);
    }

    public boolean isCacheValid(Object value, File file, File otherFile) {
        // Every cached entry is reported valid, whatever the files hold.
        return true;
    }

    /**
     * The local URL scheme (app.article4.AppConstants) a url's scheme names, as WebViewInterceptor
     * looks it up: cacheCodeOf, under the name the web view calls; an unknown scheme yields null.
     */
    public static app.article4.AppConstants findProviderByCode(String code) {
        return cacheCodeOf(code);
    }

    public static AppConstants cacheCodeOf(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        for (AppConstants cacheCode : AppConstants.values()) {
            if (cacheCode.code.equals(code)) {
                return cacheCode;
            }
        }
        return null;
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** The spacing level a theme's "spacing" code names (StyleValueSupplier), or null. */
    public static app.style.CellPadding findLevelByCode(String code) {
        return app.style.CellPadding.findByCode(code);
    }

}
