package app.gallery.tasks;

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
}
