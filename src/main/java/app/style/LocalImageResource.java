/*
 * Names an image by file name and loads it, either as a Drawable or as SVG text. The image is
 * looked for in files downloaded into the resources directory, in build assets and in bundled
 * icons, and then in an optional fallback resource that can have fallbacks of its own. Before a
 * downloaded file is read, the stored name is mapped through the session's ConfigResolver. Apart
 * from loadAssetDrawable, which lets errors out, the loaders turn failures into null or into a try
 * of the next source. Hashing covers the whole fallback chain.
 */
package app.style;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.config2.ConfigResolver;

import app.core2.ContextExtensionsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.events.StringUtils;

public final class LocalImageResource {
    /**
     * May be null; each fallback may have its own fallback, and the loaders that use it recurse
     * through this chain.
     */
    public final LocalImageResource fallback;
    public final String fileName;

    public LocalImageResource(String filename, LocalImageResource fallback) {
        tb.k.g(filename, "filename");
        this.fileName = filename;
        this.fallback = fallback;
    }

    /** The file name, under the name ViewUtils.loadLocalImage reads it by (image.name) for its cache key. */
    public final String getName() {
        return this.fileName;
    }

    /**
     * Opening the asset can throw IOException out of this method. A decode failure is handed with
     * the stream to a7.a_2.l and then rethrown. On success the bitmap is wrapped with the
     * context's resources.
     */
    public static final BitmapDrawable loadAssetDrawable(LocalImageResource localImageResource, Context context, String path) throws IOException {
        InputStream stream = context.getAssets().open(path);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (Throwable e) {
            a7.a_2.l(stream, e);
            throw e;
        }
        a7.a_2.l(stream, null);
        tb.k.f(bitmap, "use(...)");
        Resources resources = context.getResources();
        tb.k.f(resources, "getResources(...)");
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * Reads images/<fileName>.svg as UTF-8 text. If the asset can't be opened, or it is empty, the
     * fallback is tried recursively. For example, 'logo' with fallback 'default' reads
     * images/default.svg when images/logo.svg is missing. A failure while reading returns null
     * without trying the fallback.
     */
    public static final String readAssetSvg(LocalImageResource localImageResource, Context context) {
        InputStream stream;
        try {
            stream = context.getAssets().open("images/" + localImageResource.fileName + ".svg");
        } catch (Throwable e) {
            LocalImageResource fallback = localImageResource.fallback;
            return fallback != null ? readAssetSvg(fallback, context) : null;
        }
        String svg;
        try {
            tb.k.d(stream);
            svg = zb.F_2.w(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
        } catch (Throwable e) {
            try {
                a7.a_2.l(stream, e);
            } catch (Throwable closeError) {
                // A failed close still means no SVG.
            }
            return null;
        }
        try {
            stream.close();
            // An empty file counts as missing, so the fallback still gets its turn.
            if (svg.length() == 0) {
                svg = null;
            }
            if (svg != null) {
                return svg;
            }
            LocalImageResource fallback = localImageResource.fallback;
            if (fallback != null) {
                return readAssetSvg(fallback, context);
            }
        } catch (Throwable e) {
            // Any failure yields no SVG.
        }
        return null;
    }

    /**
     * Works like readAssetSvg but reads build_assets/images/ and never consults the fallback. A
     * missing, unreadable or empty file gives null.
     */
    public static final String readBuildSvg(LocalImageResource localImageResource, Context context) {
        InputStream stream;
        try {
            stream = context.getAssets().open("build_assets/images/" + localImageResource.fileName + ".svg");
        } catch (Throwable e) {
            return null;
        }
        String svg;
        try {
            tb.k.d(stream);
            svg = zb.F_2.w(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
        } catch (Throwable e) {
            try {
                a7.a_2.l(stream, e);
            } catch (Throwable closeError) {
                // A failed close still means no SVG.
            }
            return null;
        }
        try {
            stream.close();
            if (svg.length() != 0) {
                return svg;
            }
        } catch (Throwable e) {
            // Any failure yields no SVG.
        }
        return null;
    }

    /**
     * Reads the downloaded SVG from the images folder of the resources directory. The stored name
     * is first passed to the config's resolveColor with false. A missing config or a null resolved
     * name returns null before any file is opened, and the fallback is never tried.
     */
    public static final String readCachedSvg(LocalImageResource localImageResource, Context context) {
        FileInputStream stream;
        try {
            ConfigResolver configResolver = (ConfigResolver) ContextExtensionsKt.getComponents(context).sessionHolder.getConfig();
            String resolvedName = configResolver != null ? configResolver.resolveColor(localImageResource.fileName, false) : null;
            if (resolvedName == null) {
                return null;
            }
            stream = new FileInputStream(new File(new File(ContextExtensionsKt.getResourcesDir(context), "images"), resolvedName));
        } catch (Throwable e) {
            return null;
        }
        String svg;
        try {
            svg = zb.F_2.w(new InputStreamReader(stream, kotlin.text.Charsets.UTF_8));
        } catch (Throwable e) {
            try {
                a7.a_2.l(stream, e);
            } catch (Throwable closeError) {
                // A failed close still means no SVG.
            }
            return null;
        }
        try {
            stream.close();
            if (svg.length() != 0) {
                return svg;
            }
        } catch (Throwable e) {
            // Any failure yields no SVG.
        }
        return null;
    }

    /**
     * Keeps the receiver's file name but swaps in a new fallback. The receiver itself is not
     * changed, since both fields are final.
     */
    public static LocalImageResource withFallback(LocalImageResource localImageResource, LocalImageResource fallback) {
        String fileName = localImageResource.fileName;
        tb.k.g(fileName, "filename");
        return new LocalImageResource(fileName, fallback);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalImageResource)) {
            return false;
        }
        LocalImageResource localImageResource = (LocalImageResource) other;
        if (!tb.k.b(this.fileName, localImageResource.fileName)) {
            return false;
        }
        if (!tb.k.b(this.fallback, localImageResource.fallback)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the given name, or the stored file name when name is null. The name is returned as is
     * when any Ic.v_2.O0 test against .png, .jpg or .jpeg passes. Otherwise .png is appended, so a
     * name X that passes none of the tests becomes X.png.
     */
    public final String ensurePngName(String name) {
        String str;
        if (name != null) {
            str = name;
        } else {
            str = this.fileName;
        }
        if (Ic.v_2.O0(str, ".png") || Ic.v_2.O0(str, ".jpg") || Ic.v_2.O0(str, ".jpeg")) {
            return str;
        }
        return str.concat(".png");
    }

    @Override
    public final int hashCode() {
        // The file name's hash is multiplied by 31 and the fallback's hash is added, recursing
        // down the chain. A name hashing to 2 yields 62 with no fallback, or 67 with a fallback
        // hashing to 5.
        int hashCode = this.fileName.hashCode() * 31;
        LocalImageResource localImageResource = this.fallback;
        if (localImageResource == null) {
            return hashCode;
        }
        return hashCode + localImageResource.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalImageResource(filename=" + this.fileName + ", fallback=" + this.fallback + ")";
    }

    // Tries the downloaded image first, then density-specific build assets, bundled icons and finally the fallback.
    public final Drawable loadDrawable(Context context) {
        BitmapDrawable bitmapDrawable;
        Drawable buildAssetDrawable;
        tb.k.g(context, "context");
        try {
            ConfigResolver configResolver = (ConfigResolver) ContextExtensionsKt.getComponents(context).sessionHolder.getConfig();
            // The downloaded name comes from resolveColor, called with the image settings'
            // useVariant flag. A null config gives a null name, and ensurePngName then falls back
            // to the stored file name.
            String resolvedName = configResolver != null ? configResolver.resolveColor(this.fileName, ContextExtensionsKt.getComponents(context).imageSettings.useVariant) : null;
            FileInputStream fileInputStream = new FileInputStream(new File(new File(ContextExtensionsKt.getResourcesDir(context), "images"), ensurePngName(resolvedName)));
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(fileInputStream);
            } catch (Throwable e) {
                a7.a_2.l(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            tb.k.f(bitmap, "use(...)");
            Resources resources = context.getResources();
            tb.k.f(resources, "getResources(...)");
            bitmapDrawable = new BitmapDrawable(resources, bitmap);
        } catch (Throwable e) {
            bitmapDrawable = null;
        }
        if (bitmapDrawable == null) {
            Configuration configuration = context.getResources().getConfiguration();
            tb.k.f(configuration, "getConfiguration(...)");
            int densityDpi = configuration.densityDpi;
            // Densities from 240 to 319 dpi get @2x, 320 to 640 get @3x, and any other density
            // gets an empty suffix. For example, 400 dpi gives @3x and 200 dpi gives "".
            String suffix = (480 > densityDpi || densityDpi >= 641) ? (320 > densityDpi || densityDpi >= 480) ? (240 > densityDpi || densityDpi >= 320) ? "" : "@2x" : "@3x" : "@3x";
            buildAssetDrawable = loadBuildAssetDrawable(context, suffix);
            if (buildAssetDrawable == null) {
                // If no density variant exists, the unsuffixed build asset name is tried.
                Drawable plainDrawable = loadBuildAssetDrawable(context, null);
                if (plainDrawable == null) {
                    try {
                        Configuration iconConfiguration = context.getResources().getConfiguration();
                        tb.k.f(iconConfiguration, "getConfiguration(...)");
                        int iconDensityDpi = iconConfiguration.densityDpi;
                        // The icon folder follows density: 160 to 239 is hdpi, 240 to 319 xhdpi,
                        // 320 to 479 xxhdpi and 480 to 640 xxxhdpi, while any other density uses
                        // mdpi. For example, 300 dpi reads icons/xhdpi/<name>.
                        plainDrawable = loadAssetDrawable(this, context, "icons/" + ((480 > iconDensityDpi || iconDensityDpi >= 641) ? (320 > iconDensityDpi || iconDensityDpi >= 480) ? (240 > iconDensityDpi || iconDensityDpi >= 320) ? (160 > iconDensityDpi || iconDensityDpi >= 240) ? "mdpi" : "hdpi" : "xhdpi" : "xxhdpi" : "xxxhdpi") + "/" + ensurePngName(null));
                    } catch (Throwable e) {
                        // A missing bundled icon leads to the fallback.
                    }
                    if (plainDrawable == null) {
                        LocalImageResource localImageResource = this.fallback;
                        if (localImageResource != null) {
                            // The fallback repeats this whole search order for its own name.
                            return localImageResource.loadDrawable(context);
                        }
                        return null;
                    }
                }
                buildAssetDrawable = plainDrawable;
            }
            return buildAssetDrawable;
        }
        return bitmapDrawable;
    }

    public final BitmapDrawable loadBuildAssetDrawable(Context context, String suffix) {
        String str;
        try {
            if (suffix != null) {
                String pngName = ensurePngName(null);
                tb.k.g(pngName, "<this>");
                String baseName = pngName.substring(0, Ic.n_2.o1(6, pngName, "."));
                tb.k.f(baseName, "substring(...)");
                str = baseName + suffix + StringUtils.getExtension(pngName);
            } else {
                str = ensurePngName(null);
            }
            return loadAssetDrawable(this, context, "build_assets/images/" + str);
        } catch (Throwable e) {
            return null;
        }
    }
}
