/*
 * Reacts to changes of the detectedActivities shared preference. It reads the stored string,
 * decodes it into a map and takes the IN_VEHICLE entry as a Boolean. Variant 0 sends that value to
 * a ConversationListViewModel's activity state, and any other variant sends it to a
 * ConversationViewModel's permission update.
 */
package app.conversations;

import app.conversation.ConversationViewModel;
import app.events.TrackedViewModel;

import android.content.SharedPreferences;

import java.util.Map;

import app.conditions.ConditionKeys;

import zb.ContextScopes;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int variant;
    public final TrackedViewModel target;

    public PreferenceListener(TrackedViewModel target, int i) {
        this.variant = i;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.variant) {
            case 0: {
                ConversationListViewModel conversationListViewModel = (ConversationListViewModel) this.target;
                // The hash test is a cheap filter before equals. A null key or a change to any
                // other key is ignored.
                if (str != null && str.hashCode() == -718834673 && str.equals("detectedActivities")) {
                    tb.k.d(sharedPreferences);
                    Boolean bool = null;
                    String string = sharedPreferences.getString("detectedActivities", null);
                    // A missing string, or a map that does not decode, leaves bool null, so the
                    // view model receives null rather than false.
                    if (string != null) {
                        Map activities = ContextScopes.decode(string);
                        if (activities != null) {
                            bool = ConditionKeys.find("IN_VEHICLE", activities, true).asBoolean();
                        }
                    }
                    conversationListViewModel.updateActivityState(bool);
                }
                return;
            }
            // Uses the same parsing as variant 0; only the cast target and the update method
            // differ.
            default: {
                ConversationViewModel viewModel = (ConversationViewModel) this.target;

                if (str != null && str.hashCode() == -718834673 && str.equals("detectedActivities")) {
                    tb.k.d(sharedPreferences);
                    Boolean bool = null;
                    String string = sharedPreferences.getString("detectedActivities", null);
                    if (string != null) {
                        Map activities = ContextScopes.decode(string);
                        if (activities != null) {
                            bool = ConditionKeys.find("IN_VEHICLE", activities, true).asBoolean();
                        }
                    }
                    viewModel.updatePermission(bool);
                }
                return;
            }
        }
    }
}
