package eb;

import java.util.Map;

/** kotlin.collections.EmptyMap (package-private in the stdlib) as R8's callers read it: INSTANCE = emptyMap(). */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
