package app.gallery.tasks;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.dispatch.PreferenceOption;
import app.settings.table.Labeled;
import app.settings.table.SettingsTable;
import app.settings.table.TableItem;

import com.renmetix.androidcore.R;

/**
 * A switch row for one option (layout table_switch_item, bound by ComponentDataBinding kind 5: enabled,
 * checked, label, settingsTable); a click on an enabled row flips checked.
 */
public class SwitchViewModel extends TableItem {
    public final PreferenceOption option;
    public final ObservableBoolean checked;
    public final ObservableField<String> label;
    public final ObservableField<String> subtitle;
    public final SettingsTable settingsTable;

    public SwitchViewModel(Labeled owner, PreferenceOption option, boolean checked, SettingsTable table) {
        super(owner, table, null);
        this.option = option;
        this.checked = new ObservableBoolean(checked);
        this.label = new ObservableField<>(option.label);
        this.subtitle = new ObservableField<>();
        this.settingsTable = table;
    }

    /** The form the Kotlin callers use: no owner. */
    public SwitchViewModel(PreferenceOption option, boolean checked, SettingsTable table) {
        this(null, option, checked, table);
    }

    /** The form the Java callers use, with Kotlin's defaults mask: the owner is left out. */
    public SwitchViewModel(PreferenceOption option, boolean checked, SettingsTable table, int defaultsMask) {
        this(null, option, checked, table);
    }

    /** Subclasses with their own row layout (AvailabilityStatusItem) override this. */
    public int getLayoutId() {
        return R.layout.table_switch_item;
    }

    @Override
    public int getViewType() {
        return getLayoutId();
    }

    /** Flips the switch of an enabled row; subclasses read checked after calling it. */
    public void bind(View view) {
        if (this.enabled.get()) {
            this.checked.set(!this.checked.get());
        }
    }

    /** The row's click, as ActionClickListener2 kind 23 delivers it. */
    public void onViewClicked(View view) {
        bind(view);
    }
}
