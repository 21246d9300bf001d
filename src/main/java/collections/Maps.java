package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.mapOf(vararg pairs) under the name its Java callers use (ProfileCardStyle). */
public final class Maps {
    private Maps() {}

    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
