package app.gallery.tasks;

import androidx.databinding.ObservableField;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.dispatch.PreferenceOption;
import app.settings.table.Labeled;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;

import com.renmetix.androidcore.R;

/**
 * A checkable row for one option; a click on an enabled row toggles selected.
 */
public class CheckboxItem extends TableItem {
    public final PreferenceOption option;
    public final ObservableBoolean selected;

    public CheckboxItem(Labeled owner, PreferenceOption option, boolean checked, SettingsTable table) {
        super(owner, table, null);
        this.option = option;
        this.selected = new ObservableBoolean(checked);
        this.placeholder = new ObservableField(option.label);
        this.checked = this.selected;
    }

    @Override
    public int getViewType() {
        return R.layout.table_check_box_item;
    }

    @Override
    public boolean isSelected() {
        return this.selected.get();
    }

    public void onViewClicked(View view) {
        if (this.enabled.get()) {
            this.selected.set(!this.selected.get());
        }
    }

    // The row as the checkbox binding (ChannelRowBinding, table_check_box_item) reads it: the text
    // is the option's label, checked the selection, onActionStart the enabled flag (alpha 0.35
    // when off), message the item's error (TableItem.changes, which SubmitSurveyJob clears before
    // validating), its description the required-value text, detail the table.
    public final ObservableField placeholder;
    public final ObservableBoolean checked;
    public final ObservableBoolean onActionStart = this.enabled;
    public final ObservableField message = this.changes;
    public final SettingsTable detail = this.table;

    public final String getDescription() {
        return getErrorMessage();
    }
}
