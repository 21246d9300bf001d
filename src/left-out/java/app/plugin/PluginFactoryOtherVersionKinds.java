package app.plugin;

// Members of PluginFactory that nothing in this version calls -- library roles R8 merged into the class -- kept out
// of the build; this file is never compiled. They are moved here line for line from PluginFactory.java, with the
// class line whose interfaces only they implement and the imports only they use. In src/ and stubs/ the only
// construction is `new PluginFactory()` (qrbuilder.QrImageBuilder, whose factory TicketFactory only reads), and the
// members called are the static createPlugin/createPluginFromData/createPluginFromEntryPoint/createPluginFromReference,
// fromOptions, fromUrl and findPluginType; nothing calls create, apply, checkCache, clearItems, registerClasses,
// createTypeface, createDefaultTypeface or resolveTypeface, or uses the class as a ComponentFactory, typeface creator,
// class-loader hook or result mapper. What they are: a Firebase components factory (app.runtime.PollType and
// RuntimeInfo exist nowhere), a list-to-result mapper (app.result.ResultEntry exists nowhere), ReLinker-style
// library extraction (app.transaction.TransactionRunner exists nowhere; it alone built ProviderFactory kind 2), a
// class registration through a merged Glide holder, and Compose's platform typeface resolver (app.font exists nowhere;
// FontStyle is Compose's FontWeight, FontRequest its GenericFontFamily).

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.runtime.PollType;
import app.runtime.RuntimeInfo;
import app.runtime2.ProviderMarker;
import android.graphics.Typeface;
import app.font.FontStyle;
import androidx.core.provider.FontRequest;
import app.font.TypefaceCreator;
import app.transaction.TransactionRunner;
import app.loader.ClassLoaderHook;
import app.init.Initializer;
import app.util.CacheClearer;
import app.content.ContentConverter;
import app.contenttype.ContentTypeResolver;
import app.media.MediaFrameProvider;
import app.playservices.ProviderFactory;
import app.result.ResultEntry;
import app.service.ResultMapper;
import java.util.HashSet;

public final class PluginFactory implements ComponentFactory, DiskCache {

    static final class Moved {
    @Override
    public Object create(ComponentContainer component) {
        component.get(PollType.class);
        return new RuntimeInfo();
    }

    @Override
    public Object apply(Object request) {
        List list = (List) request;
        // A null or empty list gives null, and only the first entry is converted.
        if (list != null && list.size() > 0) {
            return ((ResultEntry) list.get(0)).toResult();
        }
        return null;
    }

    @Override
    public boolean checkCache(ClassLoader classLoader, File file, File file2, boolean flag) {
        return TransactionRunner.execute(classLoader, file, file2, flag, new MediaFrameProvider(), "path", new ProviderFactory(2));
    }

    @Override
    public void clearItems(Object request) {
        ((List) request).clear();
    }

    public static Typeface createTypeface(final String family, final FontStyle fontStyle, final int variation) {
        // This is a fast path: with no variation, the default style and no family, the shared
        // default typeface is returned without resolving a style.
        if (variation == 0 && Intrinsics.areEqual(fontStyle, FontStyle.DEFAULT_STYLE) && (family == null || family.length() == 0)) {
            return Typeface.DEFAULT;
        }
        final int resolveStyle = ContentConverter.resolveStyle(fontStyle, variation);
        // An empty family is treated the same as null and yields the platform default for the
        // resolved style.
        if (family == null || family.length() == 0) {
            return Typeface.defaultFromStyle(resolveStyle);
        }
        return Typeface.create(family, resolveStyle);
    }

    @Override
    public void registerClasses(ClassLoader classLoader, HashSet classes) {
        com.bumptech.glide.d_2.Q(classLoader, classes, new ContentTypeResolver());
    }

    @Override
    public Typeface createDefaultTypeface(FontStyle style, int variation) {
        return PluginFactory.createTypeface(null, style, variation);
    }

    @Override
    public Typeface resolveTypeface(FontRequest request, FontStyle fontStyle, int variation) {
        String family2 = request.family;
        // Weights are bucketed by hundreds with integer division. For example, 350 becomes 3 and
        // gets "-light", 400 becomes 4 and keeps the plain name, 500 becomes 5 and gets "-medium",
        // and 850 becomes 8 and gets "-black". Weights of 1100 or more also keep the plain name.
        int n3 = fontStyle.weight / 100;
        if (0 <= n3 && n3 < 2) {
            family2 = family2.concat("-thin");
        } else if (2 <= n3 && n3 < 4) {
            family2 = family2.concat("-light");
        } else if (n3 != 4) {
            // weights 600-799 keep the plain family name
            if (n3 == 5) {
                family2 = family2.concat("-medium");
            } else if (8 <= n3 && n3 < 11) {
                family2 = family2.concat("-black");
            }
        }

        Typeface typeface = null;
        // The name can only be empty here if request.family was empty and no suffix was added. In
        // that case the check is skipped and the method falls through to the unsuffixed lookup.
        if (family2.length() != 0) {
            Typeface candidate = PluginFactory.createTypeface(family2, fontStyle, variation);
            // a result equal to a platform default means the suffixed family does not exist
            if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, ContentConverter.resolveStyle(fontStyle, variation)))
                    && !Intrinsics.areEqual(candidate, createTypeface(null, fontStyle, variation))) {
                typeface = candidate;
            }
        }

        // If the suffixed family did not produce a distinct typeface, fall back to the requested
        // family as given.
        if (typeface == null) {
            return createTypeface(request.family, fontStyle, variation);
        }
        return typeface;
    }

    }
}
