/*
 * Passes a wizard step into a view model via static pendingStep: construction takes and clears it,
 * so each stored step serves once, and an empty slot throws.
 */
package app.actions2;

import app.events.TrackedViewModel;

public final class PendingStepViewModel extends TrackedViewModel {
    public static WizardStep pendingStep;
    public final WizardStep step;

    public PendingStepViewModel() {
        super(null);
        WizardStep step = PendingStepViewModel.pendingStep;
        if (step != null) {
            PendingStepViewModel.pendingStep = null;
            this.step = step;
        } else {
            throw new IllegalStateException("No wizard step to show");
        }
    }
}
