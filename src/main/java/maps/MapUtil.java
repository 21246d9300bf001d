package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small map builders used for field descriptor properties.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /** A new mutable map holding the one entry. */
    public static HashMap hashMapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** An unmodifiable copy of the map. */
    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
