package app.gallery.tasks;

import android.view.View;

import androidx.databinding.ObservableField;

import app.dispatch.PreferenceOption;
import app.settings.table.SettingsTable;
import app.settings.table.TableItemError;

import com.renmetix.androidcore.R;

/**
 * A language check-box row (layout table_language_check_box_item, ListItemBinding2 variant 4):
 * the switch row of one language option, whose option tag is the language tag. The search filter
 * menu builds one per language; a click on it goes to the table.
 */
public class ToggleModel extends SwitchViewModel {
    /** The row's title: the option's label, under the name the binding reads. */
    public final ObservableField<String> title;
    public final ObservableField<TableItemError> error = new ObservableField<>();

    public ToggleModel(PreferenceOption option, boolean checked, SettingsTable table) {
        super(option, checked, table);
        this.title = this.label;
    }

    /** The row is read out by its title, or the option label before a title is set. */
    public final String getContentDescription() {
        String title = this.title.get();
        return title != null ? title : this.option.label;
    }

    /**
     * The row's click goes to its table (the language table asks to confirm the change), as the other rows'
     * clicks do (ActionClickListener2 kinds 17, 18), rather than flipping the check box.
     */
    @Override
    public void onViewClicked(View view) {
        this.table.onItemChanged(this, view, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.table_language_check_box_item;
    }
}
