package eb;

import java.util.List;

/** kotlin.collections.EmptyList as R8's callers read it: INSTANCE = emptyList(). */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
