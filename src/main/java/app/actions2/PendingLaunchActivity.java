package app.actions2;

import app.events.TrackedViewModel;
import app.profile.ProfileStore;

import app.coroutines.CoroutineRunner;

import app.collections.CollectionsKt;

import app.lifecycle.FlowKt;

/**
 * ViewModel that takes over the pending onboarding wizard, starts loading it and
 * clears the preferences it lists.
 */
public final class PendingLaunchActivity extends TrackedViewModel {
    /** The wizard taken from {@link #pendingLaunch}, or null. */
    public final OnboardingWizard launchData;
    /** Set before this view model is created; taken and cleared by the constructor. */
    public static OnboardingWizard pendingLaunch;

    public PendingLaunchActivity() {
        super(null);
        // The pending wizard is cleared before use so that a later view model cannot take it
        // again.
        OnboardingWizard takenIntent = pendingLaunch;
        pendingLaunch = null;
        if (takenIntent != null) {
            // The first visible step is handed on for the step view model, so the wizard must have
            // at least one visible step.
            WizardStep pendingPage = (WizardStep) CollectionsKt.first(takenIntent.getVisibleSteps());
            PendingStepViewModel.pendingStep = pendingPage;
        }
        this.launchData = takenIntent;
        if (this.launchData != null) {
            CoroutineRunner.launch$default(FlowKt.viewModelScope(this), null, null, new WizardLoadLauncher(this.launchData, null), 3);
            Iterable clearablePreferences = this.launchData.clearablePreferences;
            if (clearablePreferences != null) {
                for (String key : (Iterable<String>) clearablePreferences) {
                    // The store is fetched once per key, and a key is skipped when there is no
                    // store.
                    ProfileStore store = (ProfileStore) this.launchData.session.getStore().get();
                    if (store != null) {
                        store.setPreference(key, null);
                    }
                }
            }
        }
    }
}
