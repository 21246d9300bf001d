package app.style;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Which variant of the configuration's images and colours the app shows (AppServices.imageSettings): the dark one
 * while the system is in night mode, read from the application's configuration when the services are built. The
 * config lookups take it as their isDark flag (ConfigResolver.resolveImage/resolveColor). The context nodes hand
 * it out as getLocaleSettings(), whose readers use it under several names (locale, languageCode, localeCode,
 * density, rtl): each is the same flag.
 */
public final class ImageVariantSettings {
    public final boolean useVariant;
    public final boolean locale;
    public final boolean languageCode;
    public final boolean localeCode;
    public final boolean density;
    public final boolean rtl;
    /** The same flag as the profile bindings pass it to the image lookups (getConfig().imageScope/imageVariant). */
    public final boolean imageScope;
    public final boolean imageVariant;
    /** The same flag as FlexArticleCell passes it to the source-icon lookup (findImage(name, localeSettings.iconSet)). */
    public final boolean iconSet;

    public ImageVariantSettings(Context context) {
        this((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES);
    }

    public ImageVariantSettings(boolean dark) {
        this.useVariant = dark;
        this.locale = dark;
        this.languageCode = dark;
        this.localeCode = dark;
        this.density = dark;
        this.rtl = dark;
        this.imageScope = dark;
        this.imageVariant = dark;
        this.iconSet = dark;
    }
}
