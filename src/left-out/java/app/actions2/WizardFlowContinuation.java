/*
 * Keeps the state of a suspended OnboardingWizard.runLocked call (label, step, result); on
 * resumption invokeSuspend stores the result, sets the label's sign bit and calls runLocked again
 * with this continuation.
 */
package app.actions2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WizardFlowContinuation extends ContinuationImpl {
    public int label;
    public OnboardingWizard this$0;
    public Object result;
    public WizardEntry step;
    public final OnboardingWizard wizard;

    public WizardFlowContinuation(OnboardingWizard wizardFlow, ContinuationImpl continuation) {
        super(continuation);
        this.wizard = wizardFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OnboardingWizard.runLocked(this.wizard, null, this);
    }
}
