package app.content;

/**
 * R8-merged static helpers its callers name ContentTypeResolver (TableSection keeps one instance as
 * its companion). Written so far: the content type
 * lookup by key.
 */
public final class ContentTypeResolver {
    public ContentTypeResolver() {}

    /** The content type the API key names, or null when none has it. */
    public static ContentType resolve(String key) {
        return ContentType.fromString(key);
    }

    /**
     * TableSection's defaulted constructor as its companion's callers make it: mask bits 2/4 leave
     * title and subtitle out; footer, collapsible and tag always take their defaults.
     */
    public static app.settings.table.TableSection create(ContentTypeResolver companion, java.util.List items, String title,
            String subtitle, app.settings.table.SettingsTable table, int mask) {
        return new app.settings.table.TableSection(items, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle,
                null, table, false, null);
    }

    /** The corner radius a theme or style's "cornerRadius" code names, or null when none has it. */
    public static app.style.CornerRadius parseCornerRadius(String code) {
        return app.style.CornerRadius.findByCode(code);
    }
}
