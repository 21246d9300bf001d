/*
 * Answers configuration questions for the app from a root configuration map, bundled selectors,
 * decisions and preferences. Most sections are Lazy values built by ConfigMapSupplier around this
 * resolver; the rest are dotted-path lookups through ConditionKeys on configs. Context-aware
 * lookups (getConfig, getLayout, collectConfigs) walk a ContextNode chain through settings, ask
 * resolveInContext at each level for rule layers keyed by the node's ContextType, and fall back to
 * the root configs. formatDate picks the app locale from forced, profile, system and allowed
 * languages and makes it the JVM default; syncLanguage and createSettings build on it and may save
 * preferences. Equality and hashing use baseUrl only.
 */
package app.config2;

import app.cache.ConfigCache;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.ContextType;
import app.config.RemoteConditionEvaluator;
import app.core.AppController;
import app.feature.ChannelConfig;
import app.feature.ConfigMapSupplier;
import app.feature.PluginConfig;
import app.feature.MediaRatioConfig;
import app.feature.ProfileCollectionFeature;
import app.feature.ProfileFinderConfig;
import app.i18n.Localizer;
import messaging.ServiceMonitor;
import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.profiles.ProfileField;
import app.profile.ProfileStore;
import app.style.LocalImageResource;
import app.style.ThemeVariant;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import kotlin.Lazy;

import eb.CollectionsKt;
import eb.EmptyList;
import eb.EmptyMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.format.DateUtils;

public final class ConfigResolver {
    /**
     * Static, so a single ConfigCache is shared by every ConfigResolver and exists from class
     * initialisation on, whatever the configuration.
     */
    public static final ConfigCache CACHE = new ConfigCache(0x10);
    /**
     * Root configuration map; resolve, lookupSection, getScopeMap and every fallback in the
     * context walks read dotted paths from it, and the constructor reads resources.url, modules
     * and links straight from it.
     */
    public final Map configs;
    /**
     * Within this class it is read only once, in the constructor, to fill scopeMaps from the
     * selectors scope key.
     */
    public final Map paramValues;
    /**
     * decisions and appPreferences are handed unchanged to each Localizer that createSettings
     * builds.
     */
    public final Map decisions;
    public final Map appPreferences;
    public final String baseUrl;
    public final String appVersion;
    public final AppController appController;
    /**
     * Supplies the current profile store through profile(); formatDate reads the saved language
     * from it and copes with a null store.
     */
    public final ServiceMonitor baseItemBinding;
    public final Lazy localeSettings;
    public final okhttp3.HttpUrl resourcesUrl;
    public final Lazy themes;
    public final Lazy fonts;
    public final Lazy colorsAndImages;
    public final Lazy mediaSettings;
    public final Lazy featureFlags;
    public final Lazy moduleMaps;
    public final Map modulesConfig;
    /** The configuration's "links" section (the same reading as AppController.config.links), as UrlPolicy reads the share URL from it. */
    public final EnvironmentConfig.Links links;
    public final Lazy imageSettings;
    public final Lazy contextConfigs;
    public final Lazy messengerSettings;
    public final Lazy peopleSettings;
    public final Lazy selectors;
    public final Lazy languages;
    public final Lazy configEntries;
    public final Lazy conditionalEntries;
    public final Lazy layoutEntries;
    /** The resources scope map (config "resources"), where ConfigMapSupplier reads the "plugins" references. */
    public final Map resources;
    /**
     * The bundled selectors (paramValues, core_selectors.json: its "selectors" map), whose "channel" and
     * "article" rules ConfigMapSupplier appends to the configuration's own.
     */
    public final Map scopeMaps;
    /** The people finder section (config.obvavex), read once: ConfigMapSupplier takes its "templates" and "images". */
    public final Lazy obvaVexSettings = kotlin.LazyKt.lazy(() -> (Map) lookupSection(SectionKey.OBVAVEX).getAs(Map.class, true));

    /**
     * Only resources, scopeMaps, resourcesUrl, modulesConfig and links are read here; every other
     * section is a Lazy wrapping a ConfigMapSupplier given this resolver and its own integer, so
     * the section's content comes from ConfigMapSupplier rather than from this class.
     */
    public ConfigResolver(Map configs, Map paramValues, Map decisions, Map appPreferences, String baseUrl, String appVersion, AppController appController, ServiceMonitor baseItemBinding) {
        this.configs = configs;
        this.paramValues = paramValues;
        this.decisions = decisions;
        this.appPreferences = appPreferences;
        this.baseUrl = baseUrl;
        this.appVersion = appVersion;
        this.appController = appController;
        this.baseItemBinding = baseItemBinding;
        // getScopeMap reads this.configs, so this line has to stay after the configs assignment.
        this.resources = getScopeMap(ConfigScope.RESOURCES);
        this.scopeMaps = (Map) ConditionKeys.getValue(ConfigScope.SELECTORS.key, paramValues, true);

        // The supplier gets a reference to this resolver while it is still being built, so any
        // field it reads at construction time must be assigned above the line that creates it.
        this.localeSettings = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 1));

        String resourceUrl = (String) ConditionKeys.lookup("resources.url", configs, true).getAs(String.class, true);
        // resourcesUrl stays null when no String is found at resources.url.
        this.resourcesUrl = (resourceUrl != null) ? com.bumptech.glide.e_2.K(resourceUrl) : null;

        this.themes = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 14));
        this.fonts = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 15));
        this.colorsAndImages = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 16));

        this.mediaSettings = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 2));

        this.featureFlags = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 3));
        this.moduleMaps = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 4));
        ConfigScope scope = ConfigScope.RESOURCES;
        this.modulesConfig = (Map) ConditionKeys.lookup("modules", configs, true).getAs(Map.class, false);
        this.links = EnvironmentConfig.from(configs).links;

        this.imageSettings = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 5));

        this.contextConfigs = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 6));
        this.messengerSettings = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 7));
        this.peopleSettings = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 8));

        this.selectors = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 9));
        this.languages = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 10));
        this.configEntries = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 11));
        this.conditionalEntries = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 12));
        this.layoutEntries = com.bumptech.glide.d_2.F(new ConfigMapSupplier(this, 13));
    }

    /**
     * Linear scan returning the first selector rule whose id equals str; Objects.equals lets a
     * null str match a rule with a null id, and no match gives null.
     */
    public final ConfigRule findSelector(String str) {
        for (Object obj : (List) this.selectors.getValue()) {
            ConfigRule pollType = (ConfigRule) obj;
            if (Objects.equals(pollType.id, str)) {
                return pollType;
            }
        }
        return null;
    }

    public final Map getScopeMap(ConfigScope scope) {
        return (Map) ConditionKeys.getValue(scope.key, this.configs, true);
    }

    // Walks the context hierarchy for config.<path>; once returnAll is true,
    // only the nearest channel level is consulted.
    public final InfoProperty getConfig(ContextNode aggregateNode, String subType, Boolean returnAll) {
        ConfigScope scope = ConfigScope.RESOURCES;
        String str = "config.".concat(subType);
        if (aggregateNode != null) {
            // Example with returnAll TRUE and the chain article, channel A, channel B, root:
            // article and A are asked, B is skipped, root is asked, then the configs fallback.
            // With FALSE every channel level is asked.
            boolean yieldChannelOnce = false;
            ContextNode parent;
            for (ContextNode currentContext = aggregateNode; currentContext != null; currentContext = parent) {
                // parent is read before any continue, so skipping a channel still advances the
                // walk to its parent.
                parent = currentContext.settings;
                if (currentContext instanceof ChannelContext) {
                    if (yieldChannelOnce) {
                        continue;
                    }
                    // returnAll must be non-null once a channel level is reached, or equals
                    // throws.
                    if (returnAll.equals(Boolean.TRUE)) {
                        yieldChannelOnce = true;
                    }
                }
                InfoProperty resolveInChannel = resolveInContext(currentContext, str);
                // A null result (the level has no context type or no section for it) and a null
                // value both let the walk go on upward.
                if (resolveInChannel != null && !resolveInChannel.isNull()) {
                    return resolveInChannel;
                }
            }
        }
        return resolve(str);
    }

    // Walks the context hierarchy and checks each level's layout.<name> key,
    // consulting only the nearest channel level, then falls back to the root configuration.
    public final InfoProperty getLayout(ContextNode aggregateNode, String subType) {
        ConfigScope scope = ConfigScope.RESOURCES;
        String str = "layout.".concat(subType);
        boolean yieldChannelOnce2 = false;
        // Unlike getConfig, the nearest channel is always the only one asked; the update step
        // reads currentContext.settings, so continue still moves on. For article, channel A,
        // channel B, B is never asked.
        for (ContextNode currentContext = aggregateNode; currentContext != null; currentContext = currentContext.settings) {
            boolean isChannel = currentContext instanceof ChannelContext;
            if (isChannel && yieldChannelOnce2) {
                continue;
            }
            if (isChannel) yieldChannelOnce2 = true;

            InfoProperty resolveInChannel = resolveInContext(currentContext, str);
            if (resolveInChannel != null && !resolveInChannel.isNull()) {
                return resolveInChannel;
            }
        }
        // The root fallback reads layout.<name> from configs, not config.<name>.
        return resolve(str);
    }

    /** The layout value for a node under the name the media frame supplier calls it (ConfigValueSupplier): getLayout. */
    public final InfoProperty lookupLayout(ContextNode aggregateNode, String subType) {
        return getLayout(aggregateNode, subType);
    }

    /**
     * current must be non-null; with next the range is formatted by Android's DateUtils in the
     * given context, otherwise a single long-form date is.
     */
    public final String formatDateRange(Date current, Date next, Context fmt) {
        if (next != null) {
            // 4 is DateUtils.FORMAT_SHOW_YEAR, so the range includes the year.
            return DateUtils.formatDateRange(fmt, current.getTime(), next.getTime(), 4);
        }
        return new SimpleDateFormat("MMMM d, yyyy", formatDate()).format(current);
    }

    /**
     * Two resolvers with equal baseUrl are equal even when their configs differ; hashCode hashes
     * the same field, which keeps the pair consistent in hash-based collections.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ConfigResolver)) {
            return false;
        }
        String baseUrl = ((ConfigResolver) o).baseUrl;
        return Objects.equals(this.baseUrl, baseUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.baseUrl);
    }

    /**
     * resolveInContext iterates this list as ConfigRule objects for context types with ordinal 1.
     */
    public final List getSupportedLanguages() {
        return (List) this.languages.getValue();
    }

    public final PluginConfig getLocaleSettings() {
        return (PluginConfig) this.localeSettings.getValue();
    }

    /**
     * Reads config.initialWizard from the root configs only; context levels play no part.
     */
    public final String getInitialWizard() {
        ConfigScope scope = ConfigScope.RESOURCES;
        ThemeVariant variant = ThemeVariant.NONE;
        InfoProperty wizard = this.resolve("config.initialWizard");
        return (String) wizard.getAs(String.class, true);
    }

    /**
     * Takes the language of the locale formatDate picks, which may also reset the JVM default
     * locale, and saves it to the app preferences only when it differs from the stored one, so
     * repeated calls with an unchanged language write nothing.
     */
    public final String syncLanguage() {
        String language = formatDate().getLanguage();
        AppPreferences preferencesOrDefault = this.appController.getPreferencesOrDefault();
        if (!Objects.equals(language, preferencesOrDefault.language)) {
            this.appController.savePreferences(AppPreferences.copyWithDefaults(this.appController.getPreferencesOrDefault(), null, 0, false, false, language, false, false,
                    null, false, 991));
        }
        return language;
    }

    /**
     * Language precedence: the forced language, then the profile language if the allowed list is
     * null or contains it, then the language of the first system locale matching the allowed list,
     * then the first allowed language, then "en". Country comes from the system locales.
     */
    public final Locale formatDate() {
        String str;
        ProfileStore dataStore = (ProfileStore) this.baseItemBinding.profile().getValue();
        if (dataStore != null) {
            str = dataStore.getProfileString(ProfileField.LANGUAGE.getKey());
        } else str = null;

        LocaleList ll = Resources.getSystem().getConfiguration().getLocales();
        Locale firstEntry = ll.get(0);

        Locale firstMatch = null;
        Collection collection = this.getLocaleSettings().getAllowedLanguages();
        if (collection != null) {
            // firstMatch stays null when the locale settings give no allowed languages, which also
            // skips the country override below.
            firstMatch = ll.getFirstMatch((String[]) collection.toArray(new String[0]));
        }

        String language;
        if (this.getLocaleSettings().getForcedLanguage() != null) {
            language = getLocaleSettings().getForcedLanguage();
        } else {
            List supported = str != null ? this.getLocaleSettings().getAllowedLanguages() : null;
            // A null allowed list puts no limit on the profile language; a non-null list must
            // contain it.
            if (str != null && (supported == null || supported.contains(str))) {
                language = str;
            } else if (firstMatch != null) {
                language = firstMatch.getLanguage();
            } else {
                List defaultLanguage = this.getLocaleSettings().getAllowedLanguages();
                String first = defaultLanguage != null ? (String) CollectionsKt.firstOrNull(defaultLanguage) : null;
                language = first != null ? first : "en";
            }
        }
        // Example: firstMatch de-AT with language de gives country AT; firstMatch de-AT with
        // forced language en gives the first system locale's country instead, e.g. US when that
        // locale is en-US.
        String country = firstEntry.getCountry();
        if (firstMatch != null) {
            if (Objects.equals(language, firstMatch.getLanguage())) {
                country = firstMatch.getCountry();
            } else {
                country = firstEntry.getCountry();
            }
            if (country == null) {
                country = firstEntry.getCountry();
            }
        }
        Locale preferred_country = new Locale(language, country);

        // The default is replaced only when it differs; a Throwable from setDefault goes to e_2.g
        // and the computed locale is still returned.
        if (!preferred_country.equals(Locale.getDefault())) {
            try {
                Locale.setDefault(preferred_country);
            } catch (Throwable t) {
                com.bumptech.glide.e_2.g(t);
            }
        }
        return preferred_country;
    }

    /** The localizer of this configuration (createSettings), under the name MediaUtils reads it by. */
    public final Localizer getLocalizer() {
        return createSettings();
    }

    /**
     * Builds a new Localizer on every call from the imageSettings section, decisions,
     * appPreferences and syncLanguage(), so each call can also save preferences and change the
     * default locale.
     */
    public final Localizer createSettings() {
        Map map = (Map) this.imageSettings.getValue();
        return new Localizer(map, this.decisions, this.appPreferences, syncLanguage());
    }

    /**
     * Looks the media section up again on each call and substitutes an empty map when the lookup
     * gives null, so the config is never built from null.
     */
    public final MediaRatioConfig getMediaConfig() {
        SectionKey s = SectionKey.MEDIA;
        InfoProperty resolve = lookupSection(s);
        Map map = (Map) resolve.getAs(Map.class, true);
        if (map == null) map = EmptyMap.INSTANCE;

        return new MediaRatioConfig(0, map);
    }

    /**
     * Same pattern as getMediaConfig for the messenger section; each call builds a new
     * ProfileCollectionFeature.
     */
    public final ProfileCollectionFeature getMessengerConfig() {
        SectionKey s = SectionKey.MESSENGER;
        InfoProperty resolve = lookupSection(s);
        Map map = (Map) resolve.getAs(Map.class, true);
        if (map == null) map = EmptyMap.INSTANCE;

        return new ProfileCollectionFeature(map);
    }

    /** The messenger section under the name the personal conversation screen reads it by (getMessengerConfig()). */
    public final ProfileCollectionFeature getConfiguration() {
        return getMessengerConfig();
    }

    /**
     * The profile collection feature ContentPrefetch loads the people finder's main tab with: the feature object
     * getMessengerConfig() builds (its loadProfileCollection reads the database only, not the section).
     */
    public final ProfileCollectionFeature getProfileCollectionFeature() {
        return getMessengerConfig();
    }

    /**
     * A module's configuration, which DestinationStartFragment adds to a MODULE tab's start arguments: the map
     * under the module's key in the "modules" section (modulesConfig), else the one under the fallback key (the
     * tab's type); null when neither is a map. That modules are keyed so is read off the caller only.
     */
    public final Map<String, Object> config(String moduleKey, String fallbackKey) {
        // Without a modules section no key has a module configuration.
        Map modules = this.modulesConfig;
        if (modules == null) {
            return null;
        }
        Object module = modules.get(moduleKey);
        // The fallback key is tried only when the primary entry is missing or not a map; e.g.
        // modules {chat: "x", MODULE: {...}} with keys chat and MODULE yields the MODULE map.
        if (!(module instanceof Map) && fallbackKey != null) {
            module = modules.get(fallbackKey);
        }
        return module instanceof Map ? (Map<String, Object>) module : null;
    }

    public final ChannelConfig getFeatureFlags() {
        return (ChannelConfig) this.featureFlags.getValue();
    }

    /**
     * Resolves config.obvavex afresh on every call, unlike the obvaVexSettings field, and wraps an
     * empty map when the lookup gives null.
     */
    public final ProfileFinderConfig getObvaVexConfig() {
        SectionKey s = SectionKey.OBVAVEX;
        InfoProperty resolve = lookupSection(s);
        Map map = (Map) resolve.getAs(Map.class, true);
        if (map == null) map = EmptyMap.INSTANCE;

        return new ProfileFinderConfig(map);
    }

    /** The availability status setting of the people finder section, as the availability bar styles read it. */
    public final app.feature.AvailabilitySettings getPresenceConfig() {
        return new app.feature.AvailabilitySettings(getObvaVexConfig());
    }

    /** getPresenceConfig(), under the name the personal conversation check reads it by (availabilitySettings). */
    public final app.feature.AvailabilitySettings getAvailabilitySettings() {
        return getPresenceConfig();
    }

    public final Map getModules() {
        return (Map) this.moduleMaps.getValue();
    }

    /**
     * An entry is either a plain string or a map with light and dark strings. Example:
     * {"light":"#fff","dark":"#000"} gives #000 when isDark and #fff otherwise; a map with only
     * light gives #fff either way. Null when the section is missing.
     */
    public final String resolveColor(String resourceName, boolean isDark) {
        Map map = (Map) this.colorsAndImages.getValue();
        if (map != null) {
            InfoProperty info = ConditionKeys.lookup(resourceName, map, true);
            Map resourceColorEntry = (Map) info.getAs(Map.class, false);
            if (resourceColorEntry != null) {
                String lightValue = (String) ConditionKeys.lookup("light", resourceColorEntry, true).getAs(String.class, true);
                String darkValue = (String) ConditionKeys.lookup("dark", resourceColorEntry, true).getAs(String.class, true);
                if (isDark && darkValue != null) {
                    lightValue = darkValue;
                }
                if (lightValue != null) {
                    return lightValue;
                }
            }
            // Reached for a non-map entry, or a map with neither a light nor a dark string; the
            // entry itself is read as a string.
            return (String) info.getAs(String.class, false);
        }
        return null;
    }

    /**
     * Same light/dark choice as resolveColor, with copy acting as the dark flag, and the chosen
     * name wrapped in a LocalImageResource.
     */
    public final LocalImageResource resolveImage(String imageName, boolean copy) {
        Map map = (Map) this.colorsAndImages.getValue();
        if (map != null) {
            InfoProperty info = ConditionKeys.lookup(imageName, map, true);
            Map resourceColorEntry = (Map) info.getAs(Map.class, false);
            if (resourceColorEntry != null) {
                String lightValue = (String) ConditionKeys.lookup("light", resourceColorEntry, true).getAs(String.class, true);
                String darkValue = (String) ConditionKeys.lookup("dark", resourceColorEntry, true).getAs(String.class, true);
                if (copy && darkValue != null) {
                    lightValue = darkValue;
                }
                LocalImageResource image = lightValue != null ? new LocalImageResource(lightValue, null) : null;
                if (image != null) {
                    return image;
                }
            }
            String str2 = (String) info.getAs(String.class, false);
            if (str2 != null) {
                return new LocalImageResource(str2, null);
            }
        }
        return null;
    }

    /*
     * The image lookup under the names its callers use (ContextNode.getChannelData().findImage /
     * loadImage / resolveIcon in the nav-bar styles, TopBarPage, NavigationItemSpec, the avatar
     * bindings, ViewUtils): the same light/dark choice as resolveImage, the flag picking the dark
     * variant (NewsletterItem passes isSystemInDarkTheme there).
     */
    public final LocalImageResource findImage(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    public final LocalImageResource loadImage(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    public final LocalImageResource resolveIcon(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    // The same lookup as SocialStyle (getLocalImage), ChannelLayout (imageResource) and
    // WebViewInterceptor (findIcon) name it.
    public final LocalImageResource getLocalImage(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    public final LocalImageResource imageResource(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    public final LocalImageResource findIcon(String imageName, boolean isDark) {
        return resolveImage(imageName, isDark);
    }

    /**
     * Returns the first entry whose key is in keys and whose "condition" evaluates true, wrapped
     * in an InfoProperty; null when the section is missing or nothing qualifies.
     */
    public final InfoProperty findConditionalEntry(List keys, RemoteConditionEvaluator remoteConditionEvaluator) {
        Map map = (Map) this.conditionalEntries.getValue();
        if (map != null) {
            Map conditionalEntries = map;
            // Candidates follow the iteration order of the section map, not the order of keys, so
            // the order of the list passed in does not decide which match wins.
            LinkedHashMap matchingEntries = new LinkedHashMap();
            for (Map.Entry entry : (Set<? extends Map.Entry>) conditionalEntries.entrySet()) {
                if (keys.contains(entry.getKey())) {
                    matchingEntries.put(entry.getKey(), entry.getValue());
                }
            }
            for (Object obj : matchingEntries.values()) {
                Map entry = (obj != null && Map.class.isInstance(obj)) ? (Map) obj : null;
                if (entry != null && remoteConditionEvaluator.evaluate(ConditionKeys.lookup("condition", entry, true))) {
                    return new InfoProperty(obj);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Gathers config.<entry> layers and merges them in this order: the rule layer, then context
     * levels from nearest to farthest with only the nearest channel, then the root configuration.
     */
    public final Map collectConfigs(ContextNode contextNode, String entry) {
        ArrayList configChain = new ArrayList<>();

        Map configEntries = (Map) this.configEntries.getValue();
        Map ruleLayer = null;
        Map conditions;
        Map conditionsMap;
        // The rule layer needs the configEntries section, the contextConfigs section and a map
        // under its condition key; if any one is missing no rule layer is added.
        if (configEntries != null
                && (conditions = (Map) this.contextConfigs.getValue()) != null
                && (conditionsMap = (Map) ConditionKeys.lookup("condition", conditions, true).getAs(Map.class, true)) != null) {
            ArrayList matchedConfigs = new ArrayList();
            for (Map.Entry configEntry : (Set<? extends Map.Entry>) configEntries.entrySet()) {
                // Each configEntries value must be a map, since it is cast before its id is read.
                String key = (String) ConditionKeys.lookup("id", (Map) configEntry.getValue(), true).getAs(String.class, true);
                Map extract = null;
                if (key != null) {
                    // Example: an entry with id promo and entry share looks up promo.config.share;
                    // the layer is kept only if that is a map and the node's conditions accept the
                    // entry, which needs a non-null contextNode.
                    Map configEntryMap = (Map) ConditionKeys.lookup(key + ".config." + entry, conditionsMap, true).getAs(Map.class, true);
                    if (configEntryMap != null
                            && contextNode.getConditions().evaluate(new InfoProperty(configEntry.getValue()))) {
                        extract = configEntryMap;
                    }
                }

                if (extract != null) {
                    matchedConfigs.add(extract);
                }
            }
            ruleLayer = ConditionKeys.merge(matchedConfigs);
        }

        // Add the merged rule layer if present
        if (ruleLayer != null) {
            configChain.add(ruleLayer);
        }

        // Collect context-specific configs from the hierarchy
        ContextNode iterator = contextNode;
        boolean containerFirst = false;
        while (iterator != null) {
            ContextNode node = iterator;
            // iterator moves to the parent before the channel check, so continue cannot loop
            // forever.
            iterator = node.settings;

            boolean isContainer = node instanceof ChannelContext;
            if (isContainer && containerFirst) continue;
            if (isContainer) {
                containerFirst = true;
            }

            // Resolve the same config key within this node
            InfoProperty nodeInfo = resolveInContext(node, "config.".concat(entry));

            // Levels with no value, or with a non-map value, add no layer.
            boolean sInfo = nodeInfo != null && !nodeInfo.isNull();
            if (sInfo) {
                Map nodeConfig = (Map) nodeInfo.getAs(Map.class, false);
                if (nodeConfig != null) {
                    configChain.add(nodeConfig);
                }
            }
        }

        // Global config layer
        InfoProperty globalInfo = resolve("config.".concat(entry));
        Map globalConfig = (Map) globalInfo.getAs(Map.class, true);
        if (globalConfig != null) {
            configChain.add(globalConfig);
        }

        // Merge all collected layers
        return ConditionKeys.merge(configChain);
    }

    /**
     * Null when configs has no settings scope; otherwise the map found at key inside it.
     */
    public final Map getSettingsSection(String key) {
        Map map = getScopeMap(ConfigScope.SETTINGS);
        if (map != null) {
            return (Map) ConditionKeys.lookup(key, map, true).getAs(Map.class, true);
        }
        return null;
    }

    /**
     * Dotted-path lookup on the root configs only, e.g. config.initialWizard.
     */
    public final InfoProperty resolve(String path) {
        return ConditionKeys.lookup(path, this.configs, true);
    }

    /** resolve(path), under the name ConfigMapSupplier reads config paths by ("config.themes", "conditions", ...). */
    public final InfoProperty lookup(String path) {
        return resolve(path);
    }

    public final InfoProperty lookupSection(SectionKey section) {
        return resolve("config.".concat(section.key));
    }

    /**
     * Asks only this context level for layout.<name>, with no parent walk and no root fallback, so
     * it can return null.
     */
    public final InfoProperty getContextLayout(ContextNode context, String name) {
        ConfigScope scope = ConfigScope.RESOURCES;
        return resolveInContext(context, "layout.".concat(name));
    }

    /**
     * Returns null when the node has no context type, there is no contextConfigs section, or that
     * section has nothing under the type's key; otherwise a non-null InfoProperty, holding null
     * when no rule gives a layer. getConfig, getLayout and collectConfigs treat both cases alike.
     */
    public final InfoProperty resolveInContext(ContextNode context, String path) {
        ContextType type = (ContextType) context.contextType.getValue();
        if (type != null) {
            Map contextConfigs = (Map) this.contextConfigs.getValue();
            if (contextConfigs != null) {
                Map map = (Map) ConditionKeys.getValue(type.key, contextConfigs, true);
                if (map != null) {
                    // Behaviour depends on the ContextType ordinal, so reordering that enum's
                    // constants changes which rules apply here.
                    int ordinal = type.ordinal();
                    List layers;
                    // Only context types with ordinal 1 (language rules) and 2 (selectors) carry rule layers
                    if (ordinal != 1 && ordinal != 2) {
                        layers = EmptyList.INSTANCE;
                        if (ordinal == 3) {
                            ConditionKeys.lookup("TBD.".concat(path), map, true);
                        }
                    } else {
                        int ruleOrdinal = type.ordinal();
                        Iterable rules;
                        if (ruleOrdinal != 1) {
                            if (ruleOrdinal != 2) {
                                throw new IllegalArgumentException();
                            }
                            rules = (List) this.selectors.getValue();
                        } else {
                            rules = getSupportedLanguages();
                        }
                        ArrayList list = new ArrayList<>();
                        for (ConfigRule rule : (Iterable<ConfigRule>) rules) {
                            Map ruleMap;
                            String id;
                            InfoProperty info;
                            // For each rule that matches the context and has an id, <id>.<path> is
                            // read from the type's map; e.g. a matching selector rule sports with
                            // path config.share reads sports.config.share.
                            if (rule.matches(context) && (id = rule.id) != null
                                    && !(info = ConditionKeys.lookup(id + "." + path, map, true)).isNull()) {
                                ruleMap = (Map) info.getAs(Map.class, false);
                                if (ruleMap == null) {
                                    // A matching non-map value is returned at once, ending the
                                    // scan and dropping any map layers gathered so far.
                                    return info;
                                }
                            } else {
                                ruleMap = null;
                            }
                            if (ruleMap != null) {
                                list.add(ruleMap);
                            }
                        }
                        layers = list;
                    }
                    // No rule layer yields InfoProperty(null), not null.
                    if (layers.isEmpty()) {
                        return new InfoProperty(null);
                    }
                    return new InfoProperty(ConditionKeys.merge(layers));
                }
            }
        }
        return null;
    }
}
