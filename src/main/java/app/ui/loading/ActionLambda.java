/*
 * Deferred navigation action for a ProgressFragment. The index fixed at construction picks the
 * behavior, and every call acts on the same fragment instance.
 */
package app.ui.loading;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final ProgressFragment target;

    public ActionLambda(ProgressFragment progressFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.target = progressFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ProgressFragment progressFragment = this.target;
        // caseIndex 0 (retry) navigates to the destination again; any other value navigates up. Both return Unit.
        switch (this.caseIndex) {
            case 0:
                progressFragment.navigateToDestination();
                return Unit.INSTANCE;
            default:
                // Navigating up uses the NavController found from the fragment, so the fragment
                // must be attached to a navigation host when this runs.
                NavHostFragment.findNavController(progressFragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
