package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** R8-merged map statics under the name their callers use: mapOf(pairs...) is kotlin's MapsKt.mapOf. */
public final class JsonObjects {
    private JsonObjects() {}

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
