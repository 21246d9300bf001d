package effects;

import androidx.fragment.app.Fragment;

/**
 * A pending change of a fragment's view (fragment's SpecialEffectsController.Operation, internal
 * there): the fragment whose view changes and the state it ends in, as EventHub.isVisibilityUnchanged
 * numbers it (2 visible, 3 gone, 4 invisible; a view-less fragment counts as 0).
 */
public class Operation {
    public final Fragment fragment;
    public final int finalState;

    public Operation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
