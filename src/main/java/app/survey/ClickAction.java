/*
 * Dialog click listener with three behaviours chosen by kind, each reading receiver, argument and
 * extra as different types. Kind 0, built by SaveAnswerJob, sets an error on a survey question's
 * row and posts a table position. Kind 1, built by the FilterMenu constructor, marks the chosen
 * filter row as loading, saves the value into app preferences and hands profile saving to
 * PreferenceSaveCoroutine. Any other kind cancels a notification keyed by a work UUID and opens
 * the FILE_URI from that work's output. The clicked button index is never read.
 */
package app.survey;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.net.Uri;

import Lc.B_2;
import kotlinx.coroutines.GlobalScope;

import androidx.databinding.ObservableField;

import app.channels.RootNode;

import app.core.AppController;

import app.dispatch.PreferenceSaveCoroutine;

import app.events.MediaUtils;

import app.util.FlowUtils;

import app.navigation2.NavigationViewModel;

import app.profile.ProfileStore;

import app.search2.FilterMenu;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableItemError;
import app.settings.table.TableSection;

import androidx.work.WorkInfo;

import com.renmetix.androidcore.engine.preferences.AppPreferences;

import kotlin.Lazy;

import eb.o_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ClickAction implements DialogInterface.OnClickListener {
    /**
     * onClick casts receiver, argument and extra according to this value, so a kind paired with
     * the wrong objects fails with ClassCastException at click time.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    public ClickAction(FilterMenu filterMenu, TableItem tableItem, String str) {
        this.kind = 1;
        this.receiver = filterMenu;
        this.extra = tableItem;
        this.argument = str;
    }

    /**
     * Unlike the FilterMenu constructor, the second parameter lands in argument and the third in
     * extra. SaveAnswerJob passes (question, text, table, 0).
     */
    public ClickAction(Object obj, Object obj2, Object obj3, int i10) {
        this.kind = i10;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        int i11 = this.kind;
        Object obj = this.extra;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i11) {
            case 0: {
                SurveyQuestion surveyQuestion = (SurveyQuestion) obj3;
                String str = (String) obj2;
                SettingsTable settingsTable = (SurveyContent) obj;
                TableItem tableItem = null;
                TableSection section = surveyQuestion.getComponent();
                if (section != null) {
                    List list = section.items;
                    if (list != null) {
                        tableItem = (TableItem) o_2.r0(list);
                    }
                }
                if (tableItem != null) {
                    // The error text is attached to the row through its changes field, so whatever
                    // observes that field sees the new TableItemError.
                    ObservableField bindingField = tableItem.changes;
                    if (bindingField != null) {
                        bindingField.set(new TableItemError(str));
                    }
                    ArrayList items = settingsTable.getItems();
                    // The posted position is one above the row, clamped at 0. Index 3 posts 2,
                    // index 0 posts 0, and a row not found (-1) or a null item list also posts 0.
                    int indexOf = items != null ? items.indexOf(tableItem) : 0;
                    settingsTable.singleEvents.postValue(indexOf - 1 >= 0 ? indexOf - 1 : 0); // events = the table's change events (singleEvents), guess: its observer rebinds the table
                }
                return;
            }
            case 1: {
                FilterMenu filterMenu = (FilterMenu) obj3;
                TableItem tableItem2 = (TableItem) obj;
                String str2 = (String) obj2;
                TableSection section2 = filterMenu.findSection(tableItem2);
                RootNode rootNode = filterMenu.context;
                if (section2 != null) {
                    Iterable iterable = section2.items;
                    if (iterable != null) {
                        for (TableItem tableItem3 : (Iterable<TableItem>) iterable) {
                            // Only the clicked row is set to loading, and every other row in its
                            // section is cleared.
                            tableItem3.loading.set(tableItem3.equals(tableItem2));
                        }
                    }
                }
                // The menu shows loading before the preference save and the profile work start.
                FlowUtils.post(filterMenu.loadingState, Boolean.TRUE);
                AppController appController = rootNode.getAppServices().getController();
                // Throws if the chosen value is null, before any preference is written.
                Intrinsics.checkNotNullParameter(str2, "value");
                // The value goes into a copy of the current (or default) preferences, which is
                // saved before the profile step runs.
                appController.savePreferences(AppPreferences.copy(appController.getPreferencesOrDefault(), null, 0, false, false, str2, false, false, null, false, 991));
                ProfileStore profileStore = rootNode.getCurrentProfile();
                // Without a current profile there is no async save to wait for, so loading is
                // switched off straight away.
                if (profileStore != null) {
                    B_2.z(GlobalScope.INSTANCE, Sc.d_2.n, null, new PreferenceSaveCoroutine(profileStore, filterMenu, tableItem2, str2, null), 2);
                } else {
                    FlowUtils.post(filterMenu.loadingState, Boolean.FALSE);
                }
                return;
            }
            default: {
                NavigationViewModel navigationViewModel = (NavigationViewModel) obj3;
                UUID uuid = (UUID) obj2;
                WorkInfo pendingUpload = (WorkInfo) obj;
                AppController appController2 = new AppController(navigationViewModel.appComponents.context);
                // The notification id is the UUID's hashCode, so cancel only removes a
                // notification posted under that same id.
                int hashCode = uuid.hashCode();
                ((NotificationManager) ((Lazy) appController2.extra).getValue()).cancel(hashCode);
                Uri parse = Uri.parse(pendingUpload.getOutputData().getString("FILE_URI"));
                // The file is opened only when parsing the work output's FILE_URI gives a non-null
                // Uri.
                if (parse != null) {
                    MediaUtils.openFile(navigationViewModel.appComponents.context, parse);
                }
                return;
            }
        }
    }
}
