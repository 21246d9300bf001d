package app.settings.table;

import android.view.View;

import a0.A0_2;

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

import db.Unit;

import eb.y_2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import tb.Intrinsics;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One function object dispatching on functionId: 0 and 1 act on a ListTable, 2 notifies table
 * observers, any other id sets draft text.
 */
public final class TableActionFunction extends tb.i_2 implements Function1 {
    public final int functionId;
    /** The account table's button owner under the name TableSectionProvider kind 7 uses. */
    public static final FontSize LOGOUT_BUTTON = FontSize.LOGOUT_BUTTON;

    public TableActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.functionId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0: {
                Intrinsics.g((View) obj, "p0");
                SettingsTable table = (ListTable) this.m;
                // Posts a contact action built from the table to the shared actions stream.
                AppComponents components = table.context.getClock();
                ContactIntentAction action = new ContactIntentAction(table, 1);
                FlowUtils.postValue((MutableLiveData) components.actions, action);
                return Unit.a;
            }
            case 1: {
                Intrinsics.g((View) obj, "p0");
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
                // Asks for confirmation before a PIN code reset; the handler is given the table.
                UiEventSender.showDialog(sender, new AlertParams(title, message, confirm, cancel, 16), new DialogClickHandler(table, 10), 2);
                return Unit.a;
            }
            case 2: {
                Set set = (Set) obj;
                Intrinsics.g(set, "p0");
                v2.m_2 tracker = (v2.m_2) this.m;
                ReentrantLock lock = tracker.d;
                lock.lock();
                Iterable observers;
                try {
                    // Observers are copied under the lock so callbacks run without holding it and
                    // cannot alter the iterated list.
                    observers = eb.o_2.V0((Iterable) tracker.c.values());
                } finally {
                    lock.unlock();
                }
                for (v2.r_2 observer : (Iterable<v2.r_2>) observers) {
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    // Starts as the empty set, so an observer with no tables is never notified.
                    Set invalidated = y_2.l;
                    if (length != 0) {
                        int i = 0;
                        if (length != 1) {
                            // Collect the names of every observed table that was invalidated.
                            fb.g_2 builder = new fb.g_2();
                            int length1 = tableIds.length;
                            int index = 0;
                            while (i < length1) {
                                int tableId = tableIds[i];
                                int nextIndex = index + 1;
                                if (set.contains(tableId)) {
                                    // tableIds and observer.c are read with the same index; e.g.
                                    // ids [3,7] with 7 in the set adds only c[1].
                                    builder.add(observer.c[index]);
                                }
                                i++;
                                index = nextIndex;
                            }
                            invalidated = a.a_2.k(builder);
                        } else if (set.contains(tableIds[0])) {
                            // A single matching table reuses the observer's prebuilt set instead
                            // of building one.
                            invalidated = observer.d;
                        }
                    }
                    // Observers are only called when at least one of their tables was invalidated.
                    if (!((Collection) invalidated).isEmpty()) {
                        observer.a_3.a(invalidated);
                    }
                }
                return Unit.a;
            }
            default: {
                String str = (String) obj;
                Intrinsics.g(str, "p0");
                FlagContentViewModel flagContentViewModel = (FlagContentViewModel) this.m;
                ((A0_2) flagContentViewModel.draftText).setValue(str);
                return Unit.a;
            }
        }
    }
}
