package app.style;

import app.conditions.ConditionKeys;
import app.conditions.InfoProperty;
import app.config2.ConfigResolver;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One theme of the remote configuration ("config.themes", by name): its values, the colors parsed
 * from them (cached by key), and the spacing, font size and corner radius its values name, each
 * read once on first use.
 */
public final class Theme {
    /** Themes by name. */
    public static final Map registry = new LinkedHashMap();

    public final String name;
    public final Map values;
    /** The values cells merge their own over. */
    public final Map properties;
    /** Colors already parsed from the values, by key. */
    public final LinkedHashMap colors = new LinkedHashMap();
    public final Lazy spacing = LazyKt.lazy(new StyleValueSupplier(this, 0));
    public final Lazy fontSize = LazyKt.lazy(new StyleValueSupplier(this, 1));
    public final Lazy cornerRadius = LazyKt.lazy(new StyleValueSupplier(this, 2));

    public Theme(String name, Map values) {
        this.name = name;
        this.values = values;
        this.properties = values;
    }

    /**
     * The configured theme of that name (config.themes), or null when the configuration has none: the
     * resolver's lazy theme map (ConfigMapSupplier kind 15, name to Theme) holds each one built once.
     */
    public static Theme resolveTheme(String name, ConfigResolver remoteConfig) {
        Map themes = (Map) ((InfoProperty) remoteConfig.fonts.getValue()).value;
        return themes != null ? (Theme) themes.get(name) : null;
    }

    /** The theme's value for the key, or null when the theme has none. */
    public final Object getValue(ThemeColorKey key) {
        return this.values != null ? ConditionKeys.getValue(key.key, this.values, true) : null;
    }
}
