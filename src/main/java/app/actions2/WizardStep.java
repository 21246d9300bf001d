/*
 * Base for one onboarding wizard step, built from a raw map whose "condition" and "params"
 * entries, with the nested "title" and "barTitle", are read on demand and resolved through the
 * root node. Subclasses give a step type and may override the state, skip, show, child-step and
 * execute hooks; the defaults report an always-true state, no skipping, no children and an execute
 * that completes at once.
 */
package app.actions2;

import app.channels.RootNode;

import app.conditions.ConditionKeys;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public abstract class WizardStep {
    public final Map data;
    public final RootNode context;
    public final MutableLiveData trueState;
    public final MutableLiveData falseState;
    public OnboardingWizard flow;

    public WizardStep(Map data, RootNode node) {
        this.data = data;
        this.context = node;
        this.trueState = new MutableLiveData(Boolean.TRUE);
        this.falseState = new MutableLiveData(Boolean.FALSE);
    }

    public final boolean checkCondition() {
        // Evaluates the step's "condition" entry against the root node's download state, found
        // afresh on every call.
        return this.context.getDownloadState().evaluate(ConditionKeys.find("condition", this.data, true));
    }

    public final String getTitle() {
        Map<?, ?> params = getParams();
        if (params != null) {
            String title = (String) ConditionKeys.find("title", params, true).getValue(String.class, true);
            if (title != null) {
                // Titles are stored as keys and resolved to display text; a missing params map or
                // title gives null.
                return this.context.getStringResolver().resolve(title);
            }
        }

        return null;
    }

    public final Map getParams() {
        return (Map<?, ?>) ConditionKeys.find("params", data, true).getValue(Map.class, true);
    }

    public String getBarTitle() {
        Map<?, ?> params = getParams();
        if (params != null) {
            String barTitle = (String) ConditionKeys.find("barTitle", params, true).getValue(String.class, true);
            if (barTitle != null) {
                return context.getStringResolver().resolve(barTitle);
            }
        }

        return null;
    }

    public LiveData getState() {
        return this.trueState;
    }

    public boolean isSkippable() {
        return false;
    }

    public void onShow() {
    }

    public List getChildSteps() {
        return null;
    }

    public Object execute(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public abstract int getStepType();
}
