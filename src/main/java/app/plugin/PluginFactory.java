/*
 * Builds Plugin values from JSON-like maps held by the ConfigResolver's lazily loaded
 * ReferenceLookup. Each Plugin carries a normalized URL, popup flag, height ratios, column span,
 * browser type and token-refresh and inline-playback flags. Three lookup routes exist: by URL, by
 * plugin id plus entry-point key in the items map, and by plugin and entry-point reference through
 * the cached list. createPluginFromData tries them in that order and returns the first Plugin
 * built, or null. Each route resolves the browser type in turn from the entry or plugin config, a
 * caller's value, the locale settings' default string, and finally EMBEDDED. The class also
 * implements DiskCache, and has helpers to look up a ThemeColorKey by key and to open classpath
 * resources.
 */
package app.plugin;

import com.bumptech.glide.load.engine.cache.DiskCache.Writer;

import app.feature.ReferenceLookup;

import com.bumptech.glide.e_2;
import com.renmetix.androidcore.engine.plugin.BrowserType;
import com.renmetix.androidcore.engine.plugin.Plugin;

import okhttp3.HttpUrl;

import app.cache.CacheKey;

import app.cache.DiskCache;

import app.json.Key;

import kotlin.Lazy;

import app.config.UrlPolicy;

import app.config2.ConfigResolver;

import app.style.ThemeColorKey;

import app.webview.BrowserTypes;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, and the Plugin-building methods are static, so they need no instance.
 */
public final class PluginFactory implements DiskCache {
    public PluginFactory() {
    }

    /**
     * The kind argument is ignored, so this behaves like the no-argument constructor.
     */
    public PluginFactory(int kind) {
    }

    /**
     * The generic cast is erased at runtime, so th is thrown unchanged even when it is a checked
     * exception the caller does not declare. The RuntimeException return type lets a caller write
     * throw rethrow(th), which ends the branch for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void clear() {
    }

    /**
     * Returns a non-null Plugin for adSettings. When map is non-null it is used as the plugin
     * config; otherwise the config is found through mediaSettings. Any missing key takes a
     * default, so with no config at all the result has popup true, height ratio 2.0, span 1, no
     * token refresh and no inline playback.
     */
    public static Plugin createPlugin(HttpUrl adSettings, ConfigResolver configResolver, Map map) {
        // adSettings is dereferenced before any check, so a null URL fails here. adUrl is the
        // string compared with each entry point's url.
        String adUrl = adSettings.toString();
        Intrinsics.checkNotNullParameter(configResolver, "remoteConfig");
        // browserType stays null unless the locale default parses below, and inline stays false
        // unless the config sets it.
        BrowserType browserType = null;
        boolean inline = false;
        Map pluginConfig;
        // Leaving this labelled block with break resolved skips the cached-reference fallback once
        // a config has been found.
        resolved:
        {
            if (map == null) {
                // Kotlin's Lazy builds the ReferenceLookup on the first getValue and returns that
                // same instance on later calls.
                ReferenceLookup referenceLookup = (ReferenceLookup) configResolver.mediaSettings.getValue();
                // Look for a plugin that has an entry point with this URL
                Map plugins = referenceLookup.items;
                if (plugins != null) {
                    Collection pluginList = plugins.values();
                    if (pluginList != null) {
                        Iterator iterator = ((Iterable) pluginList).iterator();
                        Object element;
                        Map entry;
                        // Walks the plugins until one has an entry point whose url equals adUrl.
                        // When the plugins run out, element is null.
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                            // In items, a plugin's entryPoints is read as a map of entry points
                            // and only its values are scanned. A plugin without one is skipped.
                            Map entryPoints = (Map) Key.getData("entryPoints", (Map) element, true).getValue(Map.class, true);
                            Collection entries;
                            if (entryPoints != null && (entries = entryPoints.values()) != null) {
                                Iterator entryIterator = ((Iterable) entries).iterator();
                                Object item;
                                // Intrinsics.areEqual handles null, so an entry point without a
                                // url never matches. When no entry point matches, item is null and
                                // the outer loop moves to the next plugin.
                                do {
                                    if (!entryIterator.hasNext()) {
                                        item = null;
                                        break;
                                    }
                                    item = entryIterator.next();
                                } while (!Intrinsics.areEqual(Key.getData("url", (Map) item, true).getValue(String.class, true), adUrl));
                                entry = (Map) item;
                            } else {
                                entry = null;
                            }
                        } while (entry == null);
                        // A null here means no plugin matched, and control goes on to the
                        // cached-list search.
                        pluginConfig = (Map) element;
                        if (pluginConfig != null) {
                            break resolved;
                        }
                    }
                }
                // Otherwise take the reference of a cached plugin that has an entry point with this URL
                Iterable cachedList = referenceLookup.cachedList;
                String reference;
                if (cachedList != null) {
                    Iterator iterator = cachedList.iterator();
                    Object element;
                    Map entry;
                    do {
                        if (!iterator.hasNext()) {
                            element = null;
                            break;
                        }
                        element = iterator.next();
                        // Cached entries hold their entry points as a list under "entrypoints",
                        // not as a map.
                        Iterable entries = (List) Key.getData("entrypoints", (Map) element, true).getValue(List.class, false);
                        if (entries != null) {
                            Iterator entryIterator = entries.iterator();
                            Object item;
                            do {
                                if (!entryIterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = entryIterator.next();
                            } while (!Intrinsics.areEqual(Key.getData("url", (Map) item, true).getValue(String.class, true), adUrl));
                            entry = (Map) item;
                        } else {
                            entry = null;
                        }
                    } while (entry == null);
                    Map withUrl = (Map) element;
                    if (withUrl != null) {
                        // The cached entry supplies only a reference string. The full config is
                        // then fetched with findByReference, and is null if that lookup fails.
                        reference = (String) Key.getData("reference", withUrl, true).getValue(String.class, true);
                    } else {
                        reference = null;
                    }
                } else {
                    reference = null;
                }
                if (reference != null) {
                    pluginConfig = referenceLookup.findByReference(reference);
                } else {
                    pluginConfig = null;
                }
            } else {
                // A caller-supplied map skips both searches and is read as the config itself. This
                // is how createPluginFromData passes its own data map.
                pluginConfig = map;
            }
        }
        // Both the normalized string and the original HttpUrl are handed to the Plugin.
        String url = UrlPolicy.normalizeUrl(adUrl);

        Boolean popupValue;
        boolean popup;
        // preferAsPopup defaults to true. The entry-point routes read a "popup" key that defaults
        // to false instead.
        if (pluginConfig != null && (popupValue = (Boolean) Key.getData("preferAsPopup", pluginConfig, true).getValue(Boolean.class, false)) != null) {
            popup = popupValue;
        } else {
            popup = true;
        }
        Float height;
        // The height ratio falls back to 2.0. This route passes null as the max height ratio.
        if (pluginConfig == null || (height = (Float) Key.getData("heightRatio", pluginConfig, true).getValue(Float.class, false)) == null) {
            height = 2.0F;
        }
        Integer spanValue;
        int span;
        // columnSpan is read with getDouble, which yields an Integer here. When the key is
        // missing, the span is 1.
        if (pluginConfig != null && (spanValue = Key.getData("columnSpan", pluginConfig, true).getDouble()) != null) {
            span = spanValue;
        } else {
            span = 1;
        }

        BrowserType resolvedBrowserType;
        resolvedType:
        {
            // A browser type from the config wins only if it parses. Otherwise the general
            // config's default (plugin) browser type is parsed, and EMBEDDED is used when that also fails.
            if (pluginConfig != null) {
                String str = (String) Key.getData("browserType", pluginConfig, true).getValue(String.class, false);
                if (str != null) {
                    resolvedBrowserType = BrowserTypes.fromKey(str);
                    if (resolvedBrowserType != null) {
                        break resolvedType;
                    }
                }
            }
            // A null or unrecognised default string leaves browserType null, which selects
            // EMBEDDED.
            String language = configResolver.getLocaleSettings().getDefaultBrowserType();
            if (language != null) {
                browserType = BrowserTypes.fromKey(language);
            }
            if (browserType == null) {
                resolvedBrowserType = BrowserType.EMBEDDED;
            } else {
                resolvedBrowserType = browserType;
            }
        }
        Boolean refreshValue;
        boolean refresh;
        // Both flags are read from the plugin config and default to false.
        if (pluginConfig != null && (refreshValue = (Boolean) Key.getData("allowTokenRefresh", pluginConfig, true).getValue(Boolean.class, true)) != null) {
            refresh = refreshValue;
        } else {
            refresh = false;
        }
        if (pluginConfig != null) {
            Boolean inlineValue = (Boolean) Key.getData("allowsInlineMediaPlayback", pluginConfig, true).getValue(Boolean.class, true);
            if (inlineValue != null) {
                inline = inlineValue;
            }
        }
        // The first commit called Kotlin's default-argument constructor with mask 128: useCustomUserAgent takes its
        // default, true.
        return new Plugin(url, adSettings, span, popup, height, null, resolvedBrowserType, true, refresh, inline);
    }

    /** createPluginFromData under the name PluginTabCallback calls it (a tab item's options map). */
    public static Plugin fromOptions(Map data, ConfigResolver configResolver, BrowserType browserType) {
        return createPluginFromData(data, configResolver, browserType);
    }

    /** createPlugin under the name PluginTabCallback calls it (the tab item's parsed "url"). */
    public static Plugin fromUrl(okhttp3.HttpUrl url, ConfigResolver configResolver, Map config) {
        return createPlugin(url, configResolver, config);
    }

    /**
     * Returns the first Plugin built by three routes tried in order. First, a url that e_2.K turns
     * into a non-null HttpUrl goes to createPlugin, which always returns a Plugin. Next, id plus
     * entryPoint go to createPluginFromEntryPoint. Last, plugin plus entrypoint go to
     * createPluginFromReference. Returns null when no key pair is present or the routes tried
     * return null. browserType is used only by the last two routes.
     */
    public static Plugin createPluginFromData(Map data, ConfigResolver configResolver, BrowserType browserType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(configResolver, "remoteConfig");
        String value = (String) Key.getData("url", data, true).getValue(String.class, false);
        if (value != null) {
            HttpUrl adSettings = e_2.K(value);
            if (adSettings != null) {
                // Passing data as the map makes createPlugin skip the mediaSettings search and
                // read its settings straight from this map.
                return createPlugin(adSettings, configResolver, data);
            }
        }
        String pluginId = (String) Key.getData("id", data, true).getValue(String.class, true);
        String entryPoint;
        Plugin plugin;
        if (pluginId != null && (entryPoint = (String) Key.getData("entryPoint", data, true).getValue(String.class, true)) != null) {
            plugin = createPluginFromEntryPoint(pluginId, entryPoint, configResolver, browserType);
        } else {
            plugin = null;
        }
        // A null from the id route also reaches here, so the reference route is still tried when
        // the id lookup fails.
        if (plugin == null) {
            String pluginReference = (String) Key.getData("plugin", data, true).getValue(String.class, true);
            if (pluginReference != null) {
                String entryReference = (String) Key.getData("entrypoint", data, true).getValue(String.class, true);
                if (entryReference != null) {
                    return createPluginFromReference(pluginReference, entryReference, configResolver, browserType);
                }
            }
            return null;
        }
        return plugin;
    }

    /**
     * Looks pluginId up as a key of the items map, then reads the entry point under a key built by
     * concatenation. For example, entryPoint "main" gives "entryPoints.main". Returns null when
     * the plugin, the entry point or a usable url is missing. Display settings come from the entry
     * point, while token refresh and inline playback come from the plugin map.
     */
    public static Plugin createPluginFromEntryPoint(String pluginId, String entryPoint, ConfigResolver configResolver, BrowserType browserType) {
        Intrinsics.checkNotNullParameter(configResolver, "remoteConfig");
        Map plugins = ((ReferenceLookup) configResolver.mediaSettings.getValue()).items;
        Map pluginData;
        if (plugins != null) {
            pluginData = (Map) plugins.get(pluginId);
        } else {
            pluginData = null;
        }
        if (pluginData != null) {
            Map entryPointData = (Map) Key.getData("entryPoints.".concat(entryPoint), pluginData, true).getValue(Map.class, true);
            if (entryPointData == null) {
                pluginData.toString();
                return null;
            }
            String entryBrowserType = (String) Key.getData("browserType", entryPointData, true).getValue(String.class, true);
            BrowserType resolvedBrowserType;
            resolved:
            {
                // The entry point's own browser type wins if it parses. After that the caller's
                // browserType is used, and the general config's default browser type applies only
                // when the caller passed null.
                if (entryBrowserType != null) {
                    resolvedBrowserType = BrowserTypes.fromKey(entryBrowserType);
                    if (resolvedBrowserType != null) {
                        break resolved;
                    }
                }
                if (browserType == null) {
                    String language = configResolver.getLocaleSettings().getDefaultBrowserType();
                    BrowserType parsedType;
                    if (language != null) {
                        parsedType = BrowserTypes.fromKey(language);
                    } else {
                        parsedType = null;
                    }
                    resolvedBrowserType = parsedType == null ? BrowserType.EMBEDDED : parsedType;
                } else {
                    resolvedBrowserType = browserType;
                }
            }
            // Without a url that e_2.K accepts, no Plugin is built and control reaches the final
            // return null.
            String urlString = (String) Key.getData("url", entryPointData, true).getValue(String.class, true);
            HttpUrl adSettings;
            if (urlString != null) {
                adSettings = e_2.K(urlString);
            } else {
                adSettings = null;
            }
            if (adSettings != null) {
                String url = UrlPolicy.normalizeUrl(adSettings.toString());
                Boolean entryPointPopup = (Boolean) Key.getData("popup", entryPointData, true).getValue(Boolean.class, true);
                // popup defaults to false here, unlike createPlugin's preferAsPopup, which
                // defaults to true.
                boolean popup = entryPointPopup != null ? entryPointPopup.booleanValue() : false;
                // Both ratios stay null when absent, with no 2.0 fallback on this route.
                Float heightRatio = Key.getData("heightRatio", entryPointData, true).getFloat();
                Float maxHeightRatio = Key.getData("maxHeightRatio", entryPointData, true).getFloat();
                Integer columnSpanOrColumn = Key.getData("span", entryPointData, true).getDouble();
                int columnspan;
                // span is tried first and columnSpan second. An entry with columnSpan 3 and no
                // span gives 3, and one with neither gives 1.
                if (columnSpanOrColumn == null && (columnSpanOrColumn = Key.getData("columnSpan", entryPointData, true).getDouble()) == null) {
                    columnspan = 1;
                } else {
                    columnspan = columnSpanOrColumn;
                }
                Boolean userAgent = (Boolean) Key.getData("useCustomUserAgent", entryPointData, true).getValue(Boolean.class, true);
                // useCustomUserAgent defaults to true when the entry point does not set it.
                boolean customUserAgent = userAgent != null ? userAgent.booleanValue() : true;
                // These flags are read from the plugin map, not the entry point, and default to
                // false.
                Boolean tokenRefresh = (Boolean) Key.getData("allowTokenRefresh", pluginData, true).getValue(Boolean.class, true);
                boolean allowTokenRefresh = tokenRefresh != null ? tokenRefresh.booleanValue() : false;
                Boolean inlineValue = (Boolean) Key.getData("allowsInlineMediaPlayback", pluginData, true).getValue(Boolean.class, true);
                boolean inline = inlineValue != null ? inlineValue.booleanValue() : false;
                return new Plugin(url, adSettings, columnspan, popup, heightRatio, maxHeightRatio, resolvedBrowserType, customUserAgent, allowTokenRefresh, inline);
            }
        }
        return null;
    }

    /**
     * Works in two passes. The cached list supplies the URL: it finds the cached plugin whose
     * reference equals pluginReference, then the item in its entrypoints list whose reference
     * equals entryReference. The settings come from the config returned by findByReference, whose
     * entryPoints list is searched again for entryReference. Returns null only when no URL is
     * found; any missing setting takes its default.
     */
    public static Plugin createPluginFromReference(String pluginReference, String entryReference, ConfigResolver configResolver, BrowserType browserType) {
        Intrinsics.checkNotNullParameter(configResolver, "remoteConfig");
        Lazy mediaSettings = configResolver.mediaSettings;
        ReferenceLookup referenceLookup = (ReferenceLookup) mediaSettings.getValue();
        Iterable cachedList = referenceLookup.cachedList;
        // columnSpan starts null so it keeps that value when there is no entry point data, which
        // leads to a span of 1 below.
        Integer columnSpan = null;
        boolean inline = false;
        HttpUrl adSettings;
        if (cachedList != null) {
            Iterator iterator = cachedList.iterator();
            Object element;
            // Stops at the first cached plugin whose reference equals pluginReference; element is
            // null if none does.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(Key.getData("reference", (Map) element, true).getValue(String.class, false), pluginReference));
            Map pluginData = (Map) element;
            if (pluginData != null) {
                Iterable entries = (List) Key.getData("entrypoints", pluginData, true).getValue(List.class, false);
                if (entries != null) {
                    Iterator entryIterator = entries.iterator();
                    Object item;
                    do {
                        if (!entryIterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = entryIterator.next();
                    } while (!Intrinsics.areEqual(Key.getData("reference", (Map) item, true).getValue(String.class, false), entryReference));
                    Map entryPointData = (Map) item;
                    String urlString;
                    if (entryPointData != null && (urlString = (String) Key.getData("url", entryPointData, true).getValue(String.class, false)) != null) {
                        adSettings = e_2.K(urlString);
                    } else {
                        adSettings = null;
                    }
                } else {
                    adSettings = null;
                }
            } else {
                adSettings = null;
            }
        } else {
            adSettings = null;
        }
        if (adSettings != null) {
            // The Lazy already holds the lookup, so this reuses it. findByReference may return
            // null, and then every setting below takes its default.
            Map pluginData = ((ReferenceLookup) mediaSettings.getValue()).findByReference(pluginReference);
            Iterable entryPoints;
            Map entryPointData;
            // This search matches entry points by reference rather than url, and reads entryPoints
            // as a list.
            if (pluginData != null && (entryPoints = (List) Key.getData("entryPoints", pluginData, true).getValue(List.class, false)) != null) {
                Iterator iterator = entryPoints.iterator();
                Object item;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (!Intrinsics.areEqual(Key.getData("reference", (Map) item, true).getValue(String.class, true), entryReference));
                entryPointData = (Map) item;
            } else {
                entryPointData = null;
            }
            BrowserType resolvedBrowserType;
            resolved:
            {
                // This follows the same order as createPluginFromEntryPoint: the entry's own
                // browserType if it parses, then the caller's value, then the locale default, then
                // EMBEDDED.
                if (entryPointData != null) {
                    String entryBrowserType = (String) Key.getData("browserType", entryPointData, true).getValue(String.class, true);
                    if (entryBrowserType != null) {
                        resolvedBrowserType = BrowserTypes.fromKey(entryBrowserType);
                        if (resolvedBrowserType != null) {
                            break resolved;
                        }
                    }
                }
                if (browserType == null) {
                    String language = configResolver.getLocaleSettings().getDefaultBrowserType();
                    if (language != null) {
                        resolvedBrowserType = BrowserTypes.fromKey(language);
                    } else {
                        resolvedBrowserType = null;
                    }
                    if (resolvedBrowserType == null) {
                        resolvedBrowserType = BrowserType.EMBEDDED;
                    }
                } else {
                    resolvedBrowserType = browserType;
                }
            }
            String url = UrlPolicy.normalizeUrl(adSettings.toString());
            Boolean popupValue;
            boolean popup;
            if (entryPointData != null && (popupValue = (Boolean) Key.getData("popup", entryPointData, true).getValue(Boolean.class, true)) != null) {
                popup = popupValue;
            } else {
                popup = false;
            }
            Float heightRatio = entryPointData != null ? Key.getData("heightRatio", entryPointData, true).getFloat() : null;
            Float maxHeightRatio = entryPointData != null ? Key.getData("maxHeightRatio", entryPointData, true).getFloat() : null;
            Integer span;
            int columnSpan3;
            // span is tried before columnSpan, as in createPluginFromEntryPoint. With no entry
            // point data, columnSpan is still null and the span is 1.
            if (entryPointData != null && (span = Key.getData("span", entryPointData, true).getDouble()) != null) {
                columnSpan3 = span;
            } else {
                if (entryPointData != null) {
                    columnSpan = Key.getData("columnSpan", entryPointData, true).getDouble();
                }
                columnSpan3 = columnSpan != null ? columnSpan.intValue() : 1;
            }
            Boolean customUserAgent;
            boolean useCustomUserAgent;
            if (entryPointData != null
                    && (customUserAgent = (Boolean) Key.getData("useCustomUserAgent", entryPointData, true).getValue(Boolean.class, true)) != null) {
                useCustomUserAgent = customUserAgent;
            } else {
                useCustomUserAgent = true;
            }
            Boolean tokenRefresh;
            boolean allowTokenRefresh;
            // Token refresh and inline playback come from the plugin config and default to false
            // when it is null or lacks the key.
            if (pluginData != null && (tokenRefresh = (Boolean) Key.getData("allowTokenRefresh", pluginData, true).getValue(Boolean.class, true)) != null) {
                allowTokenRefresh = tokenRefresh;
            } else {
                allowTokenRefresh = false;
            }
            if (pluginData != null) {
                Boolean inlineValue = (Boolean) Key.getData("allowsInlineMediaPlayback", pluginData, true).getValue(Boolean.class, true);
                if (inlineValue != null) {
                    inline = inlineValue;
                }
            }
            return new Plugin(url, adSettings, columnSpan3, popup, heightRatio, maxHeightRatio, resolvedBrowserType, useCustomUserAgent, allowTokenRefresh, inline);
        }
        return null;
    }

    /**
     * Returns the first constant in declaration order whose key equals name, or null when none
     * does.
     */
    public static ThemeColorKey findPluginType(final String name) {
        for (final ThemeColorKey themeColorKey : ThemeColorKey.values()) {
            if (themeColorKey.key.equals(name)) {
                return themeColorKey;
            }
        }
        return null;
    }

    /**
     * Returns null for every key, so each lookup through this cache finds no file.
     */
    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    /**
     * Resolves path with this class's loader, and uses the system loader when getClassLoader
     * returns null. Returns null when the class loader finds no such resource. Any failure,
     * including an IOException from opening the connection, is rethrown unchanged through rethrow,
     * without a throws clause.
     */
    public static InputStream openResourceStream(final String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            final ClassLoader classLoader = PluginFactory.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            final URL resource = classLoader.getResource(path);
            if (resource == null) {
                return null;
            }
            final URLConnection openConnection = resource.openConnection();
            // Turning caches off stops the connection from reusing a cached resource handle. For
            // jar URLs this keeps closing the returned stream from affecting a shared JarFile.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void write(CacheKey data, Writer uri) {
    }
}
