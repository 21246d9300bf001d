package app.playservices;

// Members of ProviderFactory that nothing in this version calls or builds -- library roles R8 merged into the class --
// kept out of the build; this file is never compiled. They are moved here line for line from ProviderFactory.java,
// with the class lines whose interfaces only they implement and the imports only they use. In src/ and stubs/ the
// constructions are `new ProviderFactory(0)` (AppConstants' companion: cachedFileUrl, cachedImageUrl and the scheme
// look-ups), `new ProviderFactory(6)` (app.runtime.AppContextComponent, a copy of ML Kit's component whose only
// referrers are app.runtime.MlKitContext and this createComponent; nothing registers it) and `new ProviderFactory(2)`
// (only in PluginFactory.checkCache, itself moved to app/plugin/PluginFactoryOtherVersionKinds.java). Nothing calls
// createComponent (kind 5 builds a SettingsBuilder nothing constructs it for; kind 6 the ML Kit AppContextComponent),
// alpnProtocolNames/concatLengthPrefixed (OkHttp's Platform ALPN helpers), createFromRequest/createDefaultTypeface/
// createTypeface (Compose's platform typeface creator), codeTypeOf, valueKindOf, findMatchingCertificate/
// hasKnownSignature (Play services' GoogleSignatureVerifier over CertificateData/Certificates), get (an executor
// supplier) or createList; app.messaging.Theme, app.runtime2.ProviderMarker, buffers, codes, components, executors,
// fonts.FontRequest/FontStyle/TypefaceCreator, http, ipc.ServiceInterface, registry, startup.InitializerMarker and
// values.ValueKind exist nowhere.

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public  final class ProviderFactory
        extends Object
        implements ServiceInterface, ComponentFactory, ProviderMarker, InitializerMarker,
        TypefaceCreator, ExecutorSupplier, ComponentMarker
{

    static final class Moved {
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

    }
}
