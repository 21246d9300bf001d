package app.util;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * R8-merged statics under an invented name, with the members the DAOs call: kotlin
 * MapsKt.getValue with the key first (throws NoSuchElementException when the key is missing).
 */
public final class JsonObjects {
    private JsonObjects() {}

    /** map.getValue(key): the relation rows loaded for {@code key}. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** The same call under the name ArticleQuery uses for the author's profiles. */
    public static <K, V> V resolveProfiles(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** The value as a JSON string (app.util.toJsonString), as DeviceInfoUploader calls it. */
    public static String toJsonString(Object value) {
        return JsonStringsKt.toJsonString(value);
    }
}
