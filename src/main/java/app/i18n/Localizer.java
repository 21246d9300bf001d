package app.i18n;

import static app.conditions.ConditionKeys.resolve;
import static app.events.StringUtils.nullIfEmpty;

import app.text.KeyFallback;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Localizer performs a hierarchical lookup for localized strings. Resolution
 * order:
 *
 * 1. App-level lang-package (appStrings[path]) 2. App-level nested by language
 * code (appStrings[lang.path]) 3. Project-level strings (projectStrings[path])
 * 4. Project-level nested by language (projectStrings[lang.path]) 5.
 * Build-level fallback (buildStrings[lang.path]) 6. English fallback at app, project and build levels
 * 7. Key fallback (translate only)
 */
public final class Localizer {
    public final Map appStrings;
    public final Map buildStrings;
    public final Map projectStrings;
    public final String language;

    /**
     * The three maps may each be null. Only appStrings is checked before use, so a null
     * projectStrings or buildStrings reaches resolve unchecked.
     */
    public Localizer(Map appLangPack, Map buildI18nData, Map projectI18nData, String language) {
        this.appStrings = appLangPack;
        this.buildStrings = buildI18nData;
        this.projectStrings = projectI18nData;
        this.language = language;
    }

    public final String translate(StringKey key) {
        final String path = key.path;
        // An empty string at every level counts as missing, so the key fallback is used in that
        // case too.
        var ret = lookup(path);
        return ret == null ? KeyFallback.fromKey(path) : ret;
    }

    // translate, under the other names its callers use.
    public final String get(StringKey key) { return translate(key); }
    public final String getString(StringKey key) { return translate(key); }
    public final String getText(StringKey key) { return translate(key); }
    public final String text(StringKey key) { return translate(key); }
    /**
     * A label for a bare key from the configuration (a search filter option without its own label,
     * FilterSelectionTable). GUESS: read as a project data key (lookupProject), which falls back to the
     * key itself, as the option's label may not be null.
     */
    public final String getString(String key) { return lookupProject(key); }
    /**
     * A configured text (a profile form section's title or intro, SwitchLambda) in the user's
     * language. GUESS: such texts are project data keys, read as lookupProject reads them (the
     * project strings' entry, else the text itself), as ViewUtils' profile sections and
     * NavBarStyleReads' translate(text) do; string paths with a fallback of their own use lookup.
     */
    public final String translate(String text) { return lookupProject(text); }

    public final String lookup(String path) {
        // When no language was given, the JVM default locale's language is used. It is read on
        // every call, so a later change to the default locale alters the result.
        var lang = language != null ? language : Locale.getDefault().getLanguage();

        // 1. App-level flat
        var result = nullIfEmpty(appStrings != null ? (String ) resolve(path, appStrings, true).valueAs(String.class, true) : null);
        if (result != null) return result;

        // 2. App-level nested by language code
        var nestedKeyStr = lang + "." + path;
        result = nullIfEmpty(appStrings != null ? (String ) resolve(nestedKeyStr, appStrings, true).valueAs(String.class, true) : null);
        if (result != null) return result;

        // 3. Project-level strings
        var projectResult = nullIfEmpty((String) resolve(path, projectStrings, true).valueAs(String.class, true));
        if (projectResult != null) return projectResult;

        // 4. Project-level nested by language code
        nestedKeyStr = lang + "." + path;
        projectResult = nullIfEmpty((String) resolve(nestedKeyStr, projectStrings, true).valueAs(String.class, true));
        if (projectResult != null) return projectResult;

        // 5. Build-level fallback (full nested key)
        var buildResult = nullIfEmpty((String) resolve(lang + "." + path, buildStrings, true).valueAs(String.class, true));
        if (buildResult != null) return buildResult;

        // 6. English fallbacks: app → project → build
        result = nullIfEmpty(appStrings != null ? (String ) resolve("en." + path, appStrings, true).valueAs(String.class, true) : null);
        if (result != null) return result;

        result = nullIfEmpty((String) resolve("en." + path, projectStrings, true).valueAs(String.class, true));
        if (result != null) return result;

        // This returns null when nothing matched; translate turns that into the key fallback.
        return nullIfEmpty((String) resolve("en." + path, buildStrings, true).valueAs(String.class, true));
    }
    // ── Project section lookup ─────────────────────

    /**
     * Returns the localized string for a bare project data key: app "project"
     * section → app section for the current language → project "project"
     * section → project section for the current language → build section for
     * the current language → English sections of app, project and build →
     * raw key.
     */
    public final String lookupProject(String key) {
        // The language is resolved the same way as in lookup, so both methods agree on it.
        var lang = language != null ? language : Locale.getDefault().getLanguage();

        String s = nullIfEmpty(sectionValue(key, appStrings != null ? (Map) resolve("project", appStrings, true).valueAs(Map.class, true) : null));
        if (s != null) return s;

        s = nullIfEmpty(sectionValue(key, appStrings != null ? (Map) resolve(lang + ".project", appStrings, true).valueAs(Map.class, true) : null));
        if (s != null) return s;

        // The project-level sections are read without a null check on projectStrings, unlike the
        // app-level ones.
        s = nullIfEmpty(sectionValue(key, (Map) resolve("project", projectStrings, true).valueAs(Map.class, true)));
        if (s != null) return s;

        s = nullIfEmpty(sectionValue(key, (Map) resolve(lang + ".project", projectStrings, true).valueAs(Map.class, true)));
        if (s != null) return s;

        s = nullIfEmpty(sectionValue(key, (Map) resolve(lang + ".project", buildStrings, true).valueAs(Map.class, true)));
        if (s != null) return s;

        // English fallbacks: app → project → build
        s = nullIfEmpty(sectionValue(key, appStrings != null ? (Map) resolve("en.project", appStrings, true).valueAs(Map.class, true) : null));
        if (s != null) return s;

        s = nullIfEmpty(sectionValue(key, (Map) resolve("en.project", projectStrings, true).valueAs(Map.class, true)));
        if (s != null) return s;

        s = nullIfEmpty(sectionValue(key, (Map) resolve("en.project", buildStrings, true).valueAs(Map.class, true)));
        // The raw key is returned when nothing matched, so this method never returns null.
        return s != null ? s : key;
    }

    // Looks up the key in a project section; null when the section is missing.
    private static String sectionValue(String key, Map section) {
        // The key is resolved inside the section with the third argument false, while the section
        // itself is resolved with true.
        return section != null ? (String) resolve(key, section, false).valueAs(String.class, true) : null;
    }

    /**
     * Returns a greeting keyed on current hour.
     */
    public final String greeting() {
        // The hour uses the default time zone, 0 to 23. For example, 5 gives night, 6 to 11
        // morning, 12 to 17 afternoon, and 18 or later evening.
        var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) return translate(StringKey.GREET_NIGHT);
        if (hour < 12) return translate(StringKey.GREET_MORNING);
        if (hour < 18) return translate(StringKey.GREET_AFTERNOON);
        return translate(StringKey.GREET_EVENING);
    }
}
