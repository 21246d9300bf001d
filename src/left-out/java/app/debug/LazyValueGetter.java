/*
 * Reads the value held by a db.p_2, casts it to l2.j and returns either its c() or its d() result,
 * as caseIndex selects.
 */
package app.debug;

public final class LazyValueGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final db.p_2 lazyState;

    public LazyValueGetter(db.p_2 lazyValue, int i) {
        super(0);
        this.caseIndex = i;
        this.lazyState = lazyValue;
    }

    @Override // sb.a_2
    public final Object invoke() {
        // Indices 1 and 3 return d(), while 0, 2 and any other index return c(). The value is
        // fetched again on each call.
        switch (this.caseIndex) {
            case 0:
                return ((l2.j) this.lazyState.getValue()).c();
            case 1:
                return ((l2.j) this.lazyState.getValue()).d();
            case 2:
                return ((l2.j) this.lazyState.getValue()).c();
            case 3:
                return ((l2.j) this.lazyState.getValue()).d();
            default:
                return ((l2.j) this.lazyState.getValue()).c();
        }
    }
}
