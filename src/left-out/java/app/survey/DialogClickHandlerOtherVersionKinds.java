package app.survey;

// What nothing in this version constructs in app.survey.DialogClickHandler, kept out of the build; this file is
// never compiled. Moved here line for line from DialogClickHandler.java, with the imports only it uses: kind 4
// (the AppViewModel's settings prompt). In src/ and stubs/ this DialogClickHandler is built only as kinds 0
// (ShowThanksDialogJob), 2 (ConversationListViewModel), 3 (FormDismissCell), 5 and 6 (applock FragmentAction),
// 7 (article3 CursorCallback), 8 (ActionClickListener), 9 (ViewClickHandler) and 10 (TableActionFunction, the
// default); kind 1 is built by nothing either but names only classes that exist. Kind 4 names
// app.core2.SettingsState and AppComponents.stateEvents, which exist nowhere.

import android.content.Context;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import app.core.AppController;
import app.core2.AppViewModel;
import app.core2.ContextExtensionsKt;
import app.core2.SettingsState;
import app.conversations.ActivityActionHandler;
import app.util.FlowUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

final class DialogClickHandlerOtherVersionKinds {

    /** Kind 4: the (AppViewModel) target, i10 the button. */
    private static void kind4(Object obj2, int i10) {
        switch (4) {
            case 4:
                AppViewModel appViewModel = (AppViewModel) obj2;
                // -1 is DialogInterface.BUTTON_POSITIVE; any other button instead saves
                // preferences with the last flag set.
                if (i10 == -1) {
                    Context applicationContext = appViewModel.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "<get-applicationContext>(...)");
                    FlowUtils.post((MutableLiveData) ContextExtensionsKt.getComponents(applicationContext).appComponents.stateEvents, new SettingsState(appViewModel));
                    Context applicationContext2 = appViewModel.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "<get-applicationContext>(...)");
                    FlowUtils.post(ContextExtensionsKt.getComponents(applicationContext2).remoteClient.activityAction, new ActivityActionHandler(5));
                    return;
                }
                AppController appController = appViewModel.authManager;
                appController.savePreferences(AppPreferences.copy(appController.getPreferencesOrDefault(), null, 0, false, false, null, false, false, null, true, 511));
                return;
        }
    }
}
