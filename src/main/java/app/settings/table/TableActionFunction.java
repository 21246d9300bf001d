/*
 * One Function1 class whose invoke picks its behaviour from the last constructor argument, while
 * the other arguments go to the superclass. Ids 0 and 1 serve ListTable's account buttons and need
 * a non-null View. Any other id takes a non-null String and writes it to a FlagContentViewModel's
 * draft text.
 */
package app.settings.table;

import android.view.View;

import app.alerts.AlertParams;

import app.channels.ContactIntentAction;

import app.channels.ContextNode;

import app.core2.UiEventSender;

import app.egl.AppComponents;

import app.flag.FlagContentViewModel;

import app.i18n.Localizer;

import app.i18n.StringKey;

import app.survey.DialogClickHandler;

import app.util.FlowUtils;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class TableActionFunction extends tb.i_2 implements Function1 {
    public final int functionId;
    /** The account table's button owner under the name TableSectionProvider kind 7 uses. */
    public static final FontSize LOGOUT_BUTTON = FontSize.LOGOUT_BUTTON;

    public TableActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        // 0 and 1 select the ListTable cases; any other value falls to the default branch.
        this.functionId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) obj, "p0");
                SettingsTable table = (ListTable) this.m;
                AppComponents components = table.context.getClock();
                ContactIntentAction action = new ContactIntentAction(table, 1);
                // Posts a ContactIntentAction built around the table to the actions live data of
                // the components that getClock returns.
                FlowUtils.postValue((MutableLiveData) components.actions, action);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) obj, "p0");
                SettingsTable table = (ListTable) this.m;
                ContextNode node = table.context;
                UiEventSender sender = node.getPreferences();
                Localizer localizer = node.getSessionState();
                StringKey titleKey = StringKey.PIN_CODE_RESET_TITLE;
                StringKey messageKey = StringKey.PIN_CODE_RESET_MESSAGE;
                StringKey confirmKey = StringKey.PIN_CODE_RESET_CONFIRM;
                StringKey cancelKey = StringKey.CANCEL;
                String title = localizer.translate(titleKey);
                String message = localizer.translate(messageKey);
                String confirm = localizer.translate(confirmKey);
                String cancel = localizer.translate(cancelKey);
                // Only shows a confirmation dialog with the translated title, message, confirm and
                // cancel texts. Any reset is left to the DialogClickHandler of kind 10 that is
                // passed along with it.
                UiEventSender.showDialog(sender, new AlertParams(title, message, confirm, cancel, 16), new DialogClickHandler(table, 10), 2);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p0");
                FlagContentViewModel flagContentViewModel = (FlagContentViewModel) this.m;
                // The string replaces the draft text as given, with no trimming or checks beyond
                // non-null.
                flagContentViewModel.draftText.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }
}
