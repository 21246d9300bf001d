/*
 * Wraps a delegate Function0 so that invoking this runs the delegate once and returns Unit,
 * whatever the kind.
 */
package app.article2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardingAction implements Function0 {
    public final int kind;
    /**
     * Kinds 0 to 8 call the delegate without a null check, so a null delegate throws a
     * NullPointerException there; only the default branch tolerates null.
     */
    public final Function0 delegate;

    public ForwardingAction(int i, Function0 p0) {
        this.kind = i;
        this.delegate = p0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;

            // Covers every kind outside 0 to 8; with a null delegate it does nothing and still
            // returns Unit.
            default:
                Function0 function0 = this.delegate;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
