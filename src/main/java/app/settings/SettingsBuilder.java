/*
 * Collects string values grouped by section in a map of maps and turns them into an
 * IconImageLambda that holds read-only copies. putValue creates a section's inner map on first
 * use. build copies each inner map and wraps both levels with Collections.unmodifiableMap, so
 * later putValue calls do not change an already built result.
 */
package app.settings;

import com.google.firebase.inject.Provider;
import app.ui.util.IconImageLambda;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsBuilder {

    public final HashMap entries;

    /**
     * Every mode leaves entries as a new empty map.
     */
    public SettingsBuilder(final int mode) {
        switch (mode) {
            case 2:
                entries = new HashMap ();
                new HashMap ();
                return;
            case 3:
                entries = new HashMap ();
                return;
            default:
                entries = new HashMap ();
                return;
        }
    }

    public SettingsBuilder(final Set keys) {
        entries = new HashMap ();

        Set<? extends KeyHolder> store = (Set<? extends KeyHolder>) keys;
        for (KeyHolder sourceKeyHolder : store) {
            HashMap current = entries;
            Provider k = sourceKeyHolder.key;
            //noinspection unchecked
            current.put(DateConverter.class, k);
        }
    }

    public void putValue(final String key, final String section, final String value) {
        final var map = entries;
        // Sections are created on first use; a repeated key in one section overwrites the earlier
        // value, e.g. putValue("a","s","1") then putValue("a","s","2") leaves section s mapping a
        // to 2.
        if (!map.containsKey(section))
            map.put(section, new HashMap ());
        final var secMap = (Map) map.get(section);
        secMap.put(key, value);
    }

    public IconImageLambda build() {
        HashMap result = new HashMap ();

        Set<Map.Entry> entries2 = entries.entrySet();
        for (Map.Entry sourceEntry : entries2) {
            String regionName = (String) sourceEntry.getKey();
            Object v = sourceEntry.getValue();
            // Each section is copied before wrapping, so the result no longer depends on entries.
            HashMap map = new HashMap<Object, Object>((Map<?, ?>) v);
            result.put(regionName, Collections.unmodifiableMap(map));
        }

        Map<String, Map<String, String>> unmodifiable = Collections.unmodifiableMap(result);
        return new IconImageLambda(unmodifiable);
    }
}
