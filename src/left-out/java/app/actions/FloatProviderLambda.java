/*
 * Supplies a boxed float from a ValueOwner's state on each call: caseIndex 0 reads the current
 * value, and any other index reads the target's long value, narrowed to float.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import support.LambdaBase;

public final class FloatProviderLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final ValueOwner owner;

    public FloatProviderLambda(ValueOwner owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Float.valueOf((float) owner.state.currentValue());
            default:
                return Float.valueOf((float) owner.state.target.getLongValue());
        }
    }
}
