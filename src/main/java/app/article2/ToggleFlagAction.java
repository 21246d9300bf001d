/*
 * A click or dismiss action over one Boolean MutableState: each invoke either flips the value or
 * sets it to false, depending on the variant. Writing the state makes the composables that read it
 * recompose.
 */
package app.article2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleFlagAction implements Function0 {
    // Variants 0, 3 and 4 flip the flag; all others clear it.
    public final int variant;
    /**
     * Shared with the composable that created the action; every variant writes it.
     */
    public final MutableState $forbidAlterationsState;

    public ToggleFlagAction(MutableState dropdownMenuItems, int i) {
        this.variant = i;
        this.$forbidAlterationsState = dropdownMenuItems;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState dropdownMenuItems = this.$forbidAlterationsState;
                // The value is unboxed, so the state must already hold a non-null Boolean. True
                // becomes false and false becomes true, so two calls restore the starting value.
                Boolean bool = (Boolean) dropdownMenuItems.getValue();
                dropdownMenuItems.setValue(Boolean.valueOf(!bool.booleanValue()));
                return Unit.INSTANCE;
            case 1:
                // Clearing is idempotent: calling it on a state that is already false leaves it
                // false.
                this.$forbidAlterationsState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$forbidAlterationsState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                MutableState dropdownMenuItems2 = this.$forbidAlterationsState;
                Boolean bool2 = (Boolean) dropdownMenuItems2.getValue();
                dropdownMenuItems2.setValue(Boolean.valueOf(!bool2.booleanValue()));
                return Unit.INSTANCE;
            case 4:
                MutableState dropdownMenuItems3 = this.$forbidAlterationsState;
                Boolean bool3 = (Boolean) dropdownMenuItems3.getValue();
                dropdownMenuItems3.setValue(Boolean.valueOf(!bool3.booleanValue()));
                return Unit.INSTANCE;
            case 5:
                this.$forbidAlterationsState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any variant above 5 or below 0 also clears.
            default:
                this.$forbidAlterationsState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
