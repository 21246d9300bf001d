package app.playservices;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Typeface;

import app.messaging.Theme;
import app.runtime.AppContextComponent;
import app.runtime2.ProviderMarker;
import app.settings.KeyHolder;
import app.settings.SettingsBuilder;
import app.tasks.MainThreadExecutor;

import buffers.DataBuffer;

import app.article4.AppConstants;

import checks.Intrinsics;

import codes.CodeType;

import collections.CollectionUtils;

import components.ComponentFactory;
import components.DependencyRef;

import executors.ExecutorSupplier;

import fonts.FontRequest;
import fonts.FontStyle;
import fonts.TypefaceCreator;

import http.Protocol;

import ipc.ServiceInterface;

import registry.ComponentMarker;

import startup.InitializerMarker;

import values.ValueKind;

import java.io.EOFException;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * One class serves several unrelated factory and helper roles; the instance field type picks which
 * component createComponent builds.
 */
public  final class ProviderFactory
        extends Object
        implements ServiceInterface, ComponentFactory, ProviderMarker, InitializerMarker,
        TypefaceCreator, ExecutorSupplier, ComponentMarker
{

    public final int type;

    public static ProviderFactory INSTANCE;

    @Override
    public Object createComponent( final Theme container) {
        // Type 5 builds a SettingsBuilder from every registered KeyHolder; any other type falls
        // back to an AppContextComponent wrapping the container's Context.
        switch(this.type) {
            case 5: {
                Set set = container.setOf(DependencyRef.of(KeyHolder.class));
                return new SettingsBuilder(set);
            }
            default: {
                return new AppContextComponent((Context) container.get(Context.class));
            }
        }
    }

    public ProviderFactory(int id) {
        super();
        this.type = id;
    }

    /**
     * Drops HTTP_1_0 and maps the rest to their wire names, keeping input order; an empty list
     * gives an empty result.
     */
    public static ArrayList alpnProtocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((Protocol) protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        // The size hint is only a capacity; it never limits how many names are added.
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
        for (Protocol protocol : (ArrayList<Protocol>) filtered) {
            names.add(protocol.protocol);
        }
        return names;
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

    // Each protocol name is written after a single length byte.
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        // The length byte is the character count, so this framing holds only for ASCII names
        // shorter than 256; "h2" becomes 2, 'h', '2'.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        DataBuffer buffer = new DataBuffer();
        for (String name : (ArrayList<String>) alpnProtocolNames(protocols)) {
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        return buffer.readByteArray(buffer.size);
    }

    public boolean isCacheValid(Object value, File file, File otherFile) {
        // Every cached entry is reported valid, whatever the files hold.
        return true;
    }

    @Override
    public Typeface createFromRequest(FontRequest request, FontStyle description, int style) {
        return app.playservices.ProviderFactory.createTypeface(request.familyName, description, style);
    }

    @Override
    public Typeface createDefaultTypeface(FontStyle style, int variant) {
        return app.playservices.ProviderFactory.createTypeface(null, style, variant);
    }

    public static Typeface createTypeface(String family, FontStyle style, int variant) {
        // Only the plain case with no family, NORMAL style and variant 0 returns the shared
        // default; everything else builds a weighted typeface, and variant 1 turns italic on.
        if (variant == 0 && Intrinsics.areEqual(style, FontStyle.NORMAL) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(family == null ? Typeface.DEFAULT : Typeface.create(family, 0), style.weight, variant == 1);
    }

    /**
     * Linear scan over the enum values; an unknown code yields null rather than throwing.
     */
    public static CodeType codeTypeOf(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        for (CodeType codeType : CodeType.values()) {
            if (codeType.code.equals(code)) {
                return codeType;
            }
        }
        return null;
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

    /**
     * Unlike the lookups above, key is not null-checked; a null key simply matches nothing.
     */
    public static ValueKind valueKindOf(String key) {
        for (ValueKind valueKind : ValueKind.values()) {
            if (valueKind.key.equals(key)) {
                return valueKind;
            }
        }
        return null;
    }

    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /**
     * Packages with zero or several signatures never match; only a single signer is compared
     * against the candidates.
     */
    public static final CertificateData findMatchingCertificate(PackageInfo info, CertificateData... certificates) {
        Signature[] signatures = info.signatures;
        if (signatures != null && signatures.length == 1) {
            // ByteCertificateData needs at least 25 bytes, since it hashes the first 25.
            ByteCertificateData signature = new ByteCertificateData(info.signatures[0].toByteArray());
            for (int i = 0; i < certificates.length; i++) {
                if (certificates[i].equals(signature)) {
                    return certificates[i];
                }
            }
        }
        return null;
    }

    // The store and services packages may match any known certificate only when installed as system apps.
    public static final boolean hasKnownSignature(PackageInfo info) {
        if (info == null) {
            return false;
        }
        boolean allowAll;
        if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName)) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            // 0x81 tests FLAG_SYSTEM (0x1) or FLAG_UPDATED_SYSTEM_APP (0x80); otherwise only the
            // first known certificate is accepted.
            allowAll = applicationInfo != null && (applicationInfo.flags & 0x81) != 0;
        } else {
            allowAll = true;
        }
        return info.signatures != null
                && (allowAll ? findMatchingCertificate(info, Certificates.certificates)
                        : findMatchingCertificate(info, Certificates.certificates[0])) != null;
    }

    @Override
    public Object get() {
        // Every call returns a new single-thread executor, so callers own and must shut it down.
        return new MainThreadExecutor(Executors.newSingleThreadExecutor(), 2);
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    /** The spacing level a theme's "spacing" code names (StyleValueSupplier), or null. */
    public static app.style.CellPadding findLevelByCode(String code) {
        return app.style.CellPadding.findByCode(code);
    }

}
