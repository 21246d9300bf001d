/*
 * Base row of a settings table, holding the owning table, an optional labelled owner and an extras
 * map. It also holds observable fields for bindings, with enabled starting true and loading
 * starting false. Subclasses supply getViewType. matchesItem and matchesContent both fall back to
 * equals, which is identity unless a subclass overrides it.
 */
package app.settings.table;

import androidx.databinding.ObservableBoolean;

import java.util.Map;

import androidx.databinding.ObservableField;
import com.renmetix.androidcore.R;

import app.core2.AppServices;

import app.i18n.Localizer;

import app.i18n.StringKey;

import kotlin.jvm.internal.Intrinsics;

public abstract class TableItem {
    public final Map extras;
    public final Labeled owner;
    public final SettingsTable table;
    public final ObservableField clicks;
    public final ObservableField longClicks;
    public final ObservableBoolean enabled;
    public final ObservableField changes;
    public final ObservableBoolean loading;
    public boolean selected;

    public TableItem(Labeled labeled, SettingsTable settingsTable, Map map) {
        Intrinsics.checkNotNullParameter(settingsTable, "table");
        this.owner = labeled;
        this.table = settingsTable;
        this.extras = map;
        this.clicks = new ObservableField();
        this.longClicks = new app.binding.BindingField();
        this.enabled = new ObservableBoolean(true);
        this.changes = new ObservableField();
        this.loading = new ObservableBoolean(false);
    }

    public boolean matchesItem(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        return equals(tableItem);
    }

    public boolean matchesContent(TableItem tableItem) {
        Intrinsics.checkNotNullParameter(tableItem, "other");
        return equals(tableItem);
    }

    public abstract int getViewType();

    public final String getErrorMessage() {
        SettingsTable settingsTable = this.table;
        Localizer sessionState = settingsTable.context.getSessionState();
        StringKey stringKey = StringKey.OK;
        // Any non-null lookup result is returned as is, even an empty string; only null leads to
        // the resource fallback.
        String lookup = sessionState.lookup("contentDescriptions.errorRequiredValue");
        if (lookup == null) {
            // Fall back to the bundled resource when no localized text exists.
            String string = ((AppServices) settingsTable.context.getRootContext().source.primary).context.getString(R.string.error_required_value);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        return lookup;
    }

    public boolean isSelected() {
        // selected is a plain field, not observable, so changing it notifies no binding.
        return this.selected;
    }
}
